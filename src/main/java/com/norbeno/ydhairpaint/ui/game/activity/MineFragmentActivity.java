/*
 * Opens a screen with the activity_mine_fragment layout and a dark status bar font, with no
 * presenter and nothing to set up in init.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.content.Context;
import android.content.Intent;

import app.mvp.BaseActivity;
import app.mvp.BasePresenter;

import com.yandi.nglreand.R;

public class MineFragmentActivity extends BaseActivity {

    @Override
    protected boolean isStatusBarDarkFont() {
        return true;
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_mine_fragment;
    }

    @Override
    protected void init() {
    }

    public static void launch(Context context) {
        Intent intent = new Intent();
        intent.setClass(context, MineFragmentActivity.class);
        context.startActivity(intent);
    }
}
