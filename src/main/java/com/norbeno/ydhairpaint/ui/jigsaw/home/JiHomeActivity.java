/*
 * Screen that hosts the puzzle-list layout with a back button that closes it. Two static launchers
 * open it: start for a plain launch, and startForResult with request code 101, which the game
 * screen's menu uses to pick a puzzle.
 */
package com.norbeno.ydhairpaint.ui.jigsaw.home;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.yandi.nglreand.R;

import app.mvp.BaseActivity;
import app.mvp.BasePresenter;

public class JiHomeActivity extends BaseActivity<BasePresenter> implements View.OnClickListener {

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, JiHomeActivity.class);
        activity.startActivity(intent);
    }

    public static void startForResult(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, JiHomeActivity.class);
        // The game screen handles request code 101 in onActivityResult by reading the
        // "key_name" extra.
        int reqCode = 101;
        activity.startActivityForResult(intent, reqCode);
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ji_home;
    }

    @Override
    protected void init() {
        // The activity listens to its own back button; onClick finishes on that id and ignores
        // every other view.
        findViewById(R.id.iv_back).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        }
    }
}
