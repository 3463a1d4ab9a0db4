/*
 * Shows the gobang mode choice through the option screen of BaseSetActivity and keeps the choice
 * as an int under one preference key. start opens the screen for a result, init supplies the title
 * and two option labels, and getSaveKey and getSelectedIndex point the base class at the same
 * stored value that saveChessModel writes and hasChessModel reads.
 */
package com.norbeno.ydhairpaint.ui.gobang;

import android.app.Activity;
import android.content.Intent;

import app.prefs.PrefsUtil;
import app.util.ReleaseHelper;

import com.norbeno.ydhairpaint.ui.game.activity.BaseSetActivity;
import com.yandi.nglreand.R;

/**
 * 游戏模式页面
 * <p>
 */
public class GobangModelActivity extends BaseSetActivity {
    public static void start(Activity activity){
        Intent intent = new Intent();
        intent.setClass(activity,GobangModelActivity.class);
        activity.startActivityForResult(intent,100);
    }

    /**
     * Stores 1 for the PK choice and 0 otherwise, under the same key that getSaveKey and
     * getSelectedIndex use.
     */
    public static void saveChessModel(boolean pk){
        PrefsUtil.putInt2("key_chess_model_set", pk ? 1 : 0);
    }

    public static boolean hasChessModel(){
       // True only when a positive value is stored; a missing key reads as 0, which gives false.
       return PrefsUtil.getInt2("key_chess_model_set",0) > 0;
    }

    @Override
    public void finish() {
        // ReleaseHelper is released only after the base class has finished the activity.
        super.finish();
        ReleaseHelper.release();
    }

    @Override
    protected void init() {
        initOptions(
                getResources().getString(R.string.str_game_select_mode),
                getResources().getString(R.string.str_gobang_not_ai),
                getResources().getString(R.string.str_gobang_ai), null
                );
    }

    @Override
    protected String getSaveKey() {
        return "key_chess_model_set";
    }

    @Override
    protected int getSelectedIndex() {
        return PrefsUtil.getInt2("key_chess_model_set",0);
    }
}
