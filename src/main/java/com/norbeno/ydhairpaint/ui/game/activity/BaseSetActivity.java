package com.norbeno.ydhairpaint.ui.game.activity;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import app.mvp.BaseActivity;
import app.mvp.BasePresenter;
import app.prefs.PrefsUtil;

import com.yandi.nglreand.R;

/**
 * Settings screen with one choice: a title and a row per option, the saved one marked. A tap saves
 * the option's position under getSaveKey() and returns RESULT_OK with an Intent to the caller.
 */
public abstract class BaseSetActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    /**
     * The preference key that the tapped option's position is stored under.
     */
    protected abstract String getSaveKey();

    /**
     * The position to mark. A value matching no shown option leaves every row unmarked.
     */
    protected abstract int getSelectedIndex();

    /**
     * A null option is left out, its position still counts.
     */
    protected void initOptions(String title, String... options) {
        ((TextView) findViewById(R.id.tv_set_title)).setText(title);
        findViewById(R.id.iv_back).setOnClickListener(this);
        LinearLayout optionsView = findViewById(R.id.lay_set_options);
        int selected = getSelectedIndex();
        for (int i = 0; i < options.length; i++) {
            if (options[i] == null) {
                continue;
            }
            TextView option = (TextView) getLayoutInflater().inflate(R.layout.item_set_option, optionsView, false);
            option.setText(options[i]);
            // The tag is the index into options, with skipped nulls still counted. onClick saves
            // this value.
            option.setTag(i);
            option.setSelected(i == selected);
            option.setTextColor(ContextCompat.getColor(this, i == selected ? R.color.white : R.color.colorTextBlack));
            option.setBackgroundResource(i == selected ? R.color.colorPrimary : R.color.colorWindowGrey);
            option.setOnClickListener(this);
            optionsView.addView(option);
        }
    }

    @Override
    public void onClick(View v) {
        // The back arrow shares this listener. It closes without saving or setting a result, so
        // the caller gets RESULT_CANCELED.
        if (v.getId() == R.id.iv_back) {
            finish();
            return;
        }
        // Every other click comes from an option row, whose tag is its Integer position.
        PrefsUtil.putInt2(getSaveKey(), (Integer) v.getTag());
        setResult(RESULT_OK, new Intent());
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_base_set;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }
}
