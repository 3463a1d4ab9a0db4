/*
 * Jigsaw settings screen: it hands the shared settings base screen a title and three difficulty
 * options, and gives it key_set_level as the preference key. getGridSize reads that same key to
 * turn the chosen level into a grid size.
 */
package com.norbeno.nglreand.ui.jigsaw.set;

import android.app.Activity;
import android.content.Intent;

import app.shared.framework.utils.sp.SpUtils;

import com.norbeno.nglreand.ui.rq.activity.BaseSetActivity;

/**
 * 拼图设置
 */
public class JiSetActivity extends BaseSetActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, JiSetActivity.class);
        // Request code 100 lets the calling activity recognise this screen's result in
        // onActivityResult.
        activity.startActivityForResult(intent, 100);
    }

    /**
     * 当前的格数
     */
    public static int getGridSize() {
        // Level 0 gives 4 and level 1 gives 7; anything else gives 10. With no saved value the
        // default 1 yields 7.
        int level = SpUtils.getInt("key_set_level", 1);
        if (level == 0) return 4;
        else if (level == 1) return 7;
        else return 10;
    }

    @Override
    protected void initOptions(){
        setOptions("选择游戏难度", "入门", "初级", "中级");
    }

    @Override
    protected String getPreferenceKey() {
        return "key_set_level";
    }

    @Override
    protected int getSavedLevel() {
        return SpUtils.getInt("key_set_level",1);
    }
}
