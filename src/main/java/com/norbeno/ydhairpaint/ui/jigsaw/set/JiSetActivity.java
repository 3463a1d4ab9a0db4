/*
 * Difficulty settings screen whose three options share the key key_set_level, so the value the
 * base class saves is the one getSelectedIndex and getLevelSize read.
 */
package com.norbeno.ydhairpaint.ui.jigsaw.set;

import android.app.Activity;
import android.content.Intent;

import app.prefs.PrefsUtil;

import com.norbeno.ydhairpaint.ui.game.activity.BaseSetActivity;

public class JiSetActivity extends BaseSetActivity {

    public static void start(Activity activity) {
        Intent intent = new Intent();
        intent.setClass(activity, JiSetActivity.class);
        activity.startActivityForResult(intent, 100);
    }

    public static int getLevelSize() {
        // A stored index of 0 gives 4, 1 gives 7 and anything else gives 10; with nothing saved,
        // the default 1 gives 7.
        int selected = PrefsUtil.getInt2("key_set_level", 1);
        if (selected == 0) {
            return 4;
        } else if (selected == 1) {
            return 7;
        } else {
            return 10;
        }
    }

    @Override
    protected void init() {
        initOptions("选择游戏难度", "入门", "初级", "中级");
    }

    @Override
    protected String getSaveKey() {
        return "key_set_level";
    }

    @Override
    protected int getSelectedIndex() {
        return PrefsUtil.getInt2("key_set_level", 1);
    }
}
