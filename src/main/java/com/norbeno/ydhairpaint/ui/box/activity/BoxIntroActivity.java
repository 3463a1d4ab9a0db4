/*
 * Shows the game instructions from the box_game_intro string array as a list, one entry per row,
 * with rows in alternating colours.
 */
package com.norbeno.ydhairpaint.ui.box.activity;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import app.mvp.BaseActivity;
import app.mvp.BasePresenter;

import com.yandi.nglreand.R;

public class BoxIntroActivity extends BaseActivity {

    @Override
    protected void init() {
        ListView listView            = findViewById(R.id.lv_game_intro);
        // The simple_list_item_1 layout is handed to the parent class, but getView below builds
        // its own plain TextViews.
        GameIntroAdapter introAdapter = new GameIntroAdapter(this, android.R.layout.simple_list_item_1,
                getResources().getStringArray(R.array.box_game_intro));
        listView.setAdapter(introAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.act_game_intro;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    private class GameIntroAdapter extends ArrayAdapter<String> {
        private String[] intros;
        private Context mContext;

        public GameIntroAdapter(Context ctx, int textViewResourceId, String[] intro) {
            super(ctx, textViewResourceId, intro);
            intros = intro;
            mContext = ctx;
        }

        @Override
        public int getCount() {
            // Count and items come straight from the array given to the constructor.
            return intros.length;
        }

        @Override
        public String getItem(int i) {
            return intros[i];
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewgroup) {
            TextView v;
            // A recycled row is reused; otherwise a bare TextView with default styling is created.
            if (view == null) {
                v = new TextView(mContext);
            } else {
                v = (TextView) view;
            }

            // Even positions are black and odd ones blue, so rows 0, 2 and 4 are black and rows 1
            // and 3 are blue. The colour is set on every call because a recycled view keeps its
            // previous colour.
            if ((i&1) == 0) {
                v.setTextColor(Color.BLACK);
            } else {
                v.setTextColor(Color.BLUE);
            }

            v.setText(intros[i]);
            return v;
        }

    }
}
