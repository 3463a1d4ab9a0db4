/*
 * Lets the result dialog drive BoxGameActivity after a level ends, mapping its two actions onto
 * the activity's level-change methods.
 */
package com.norbeno.ydhairpaint.ui.box.activity;

import com.norbeno.ydhairpaint.ui.box.result.BoxResultDialog;

/**
 * 用于管理游戏结束后的回调
 */
class BoxGameCallback implements BoxResultDialog.ResultActionListener {
    final BoxGameActivity activity;

    BoxGameCallback(BoxGameActivity activity) {
        this.activity = activity;
    }

    /**
     * 播放下一关
     */
    @Override
    public void onPlayNext() {
        // Locked or out-of-range targets are handled inside switchLevel.
        activity.navigateLevel(false);
    }

    /**
     * 再玩一次
     */
    @Override
    public void onPlayAgain() {
        activity.switchLevel(0);
    }
}
