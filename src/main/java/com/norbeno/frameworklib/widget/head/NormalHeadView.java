/*
 * Builds a reusable title bar by inflating a fixed layout into this LinearLayout and reading its
 * XML attributes once, in initView, to set the title, back button, divider line, colours and
 * right-side widgets. Clicks on the back area and on the right area both go through onClick, which
 * forwards them to an optional HeadClickListener. With no listener, back finishes the host
 * Activity, and the right area does nothing until setListener attaches its click handler.
 */
package com.norbeno.frameworklib.widget.head;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.yandi.nglreand.R;

public class NormalHeadView extends LinearLayout implements View.OnClickListener {

    /**
     * Callbacks for the two tappable areas. Once a listener is set, tapping back calls
     * onBackClicked instead of finishing the Activity.
     */
    public interface HeadClickListener {
        void onBackClicked();

        void onRightTitleClicked();
    }

    private TextView tvTitle, tvTitleRight;
    private View rlRightLayout;
    private ImageView rightTitleIcon;
    private HeadClickListener listener;

    public NormalHeadView(Context context) {
        super(context);
        initView(null);
    }

    public NormalHeadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView(attrs);
    }

    /**
     * Inflation must come first, because every findViewById below looks up children of the
     * inflated layout. When attrs is null, as from the code-only constructor, the defaults apply:
     * no title, back shown, divider shown, black back icon and dark title.
     */
    private void initView(AttributeSet attrs) {
        inflate(getContext(), R.layout.view_head_normal, this);

        tvTitleRight = findViewById(R.id.tv_title_right);
        rightTitleIcon = findViewById(R.id.tv_title_right_icon);
        rlRightLayout = findViewById(R.id.lay_title_right);

        String pTitle = null;
        boolean canBack = true, manualLine = true, blackIcon = true, blackTitle = true, whiteStyle = false;
        int backDrawable = 0;
        if (attrs != null) {
            TypedArray array = getContext().obtainStyledAttributes(attrs, R.styleable.NormalHeadView);
            pTitle = array.getString(R.styleable.NormalHeadView_head_title);
            canBack  = array.getBoolean(R.styleable.NormalHeadView_head_back, true);
            manualLine  = array.getBoolean(R.styleable.NormalHeadView_head_line, true);

            blackIcon  = array.getBoolean(R.styleable.NormalHeadView_head_color_black, true);
            blackTitle = array.getBoolean(R.styleable.NormalHeadView_head_title_black, true);
            whiteStyle = array.getBoolean(R.styleable.NormalHeadView_head_show_white_style, false);
            backDrawable = array.getResourceId(R.styleable.NormalHeadView_head_back_drawable, 0);
            // The right text and icon are only made visible here, never hidden, so a false
            // attribute leaves whatever visibility the layout declares.
            if (array.getBoolean(R.styleable.NormalHeadView_head_show_right, false)) tvTitleRight.setVisibility(VISIBLE);
            if (array.getBoolean(R.styleable.NormalHeadView_head_show_right_icon, false)) rightTitleIcon.setVisibility(VISIBLE);

            array.recycle();
        }
        tvTitle = findViewById(R.id.tv_title);
        tvTitle.setText(pTitle);
        if (!blackTitle) tvTitle.setTextColor(Color.WHITE);

        View rlLeftBack = findViewById(R.id.lay_back);
        rlLeftBack.setOnClickListener(this);

        if (!canBack) {
            rlLeftBack.setVisibility(View.GONE);
        }
        // A custom back drawable takes precedence over the colour flags. With no custom drawable
        // and head_color_black false, the icon from the layout is kept.
        if (backDrawable != 0) {
            findViewById(R.id.iv_back).setBackgroundResource(backDrawable);
        } else {
            if (blackIcon) {
                findViewById(R.id.iv_back).setBackgroundResource(R.drawable.ic_back_black);
            }
        }

        if (!manualLine) findViewById(R.id.view_head_line).setVisibility(View.GONE);

        // This runs last, so it overrides the title colour chosen above, and it also whitens the
        // right text and tints the right icon.
        if (whiteStyle) {
            tvTitle.setTextColor(Color.WHITE);
            tvTitleRight.setTextColor(Color.WHITE);
            rightTitleIcon.setColorFilter(Color.WHITE);
        }
    }


    public void setActivityTitle(Activity activity, CharSequence title) {
        tvTitle.setText(title);
    }

    public View getRightTitleView() {
        return rlRightLayout;
    }

    @Override
    public void onClick(View view) {
        // Without a listener, back falls through to finishing the host, which assumes this view's
        // Context is an Activity.
        int curId = view.getId();
        if (curId == R.id.lay_back) {
            if (listener != null) {
                listener.onBackClicked();
            } else {
                ((Activity)getContext()).finish();
            }
        } else if (curId == R.id.lay_title_right) {
            if (listener != null) {
                listener.onRightTitleClicked();
            }
        }
    }

    /**
     * The right-area click handler is attached here on every call. The listener may be null,
     * because onClick checks for it before each callback.
     */
    public void setListener(HeadClickListener listener) {
        this.listener = listener;
        if (rlRightLayout != null) {
            rlRightLayout.setOnClickListener(this);
        }
    }

    public void setRightTitle(int img) {
        rightTitleIcon.setImageResource(img);
    }

    public void setRightTitle(String text) {
        tvTitleRight.setText(text);
    }

    public void setTitle(CharSequence text) {
        tvTitle.setText(text);
    }
}
