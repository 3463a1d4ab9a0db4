/*
 * Presenter for the play screen. It either loops a finger sliding from a misplaced piece to its
 * place or shows the rules button, and it marks a cleared level done in the LitePal database. Both
 * showHint overloads share one finger animator: each call cancels the running one first, so at
 * most one loop runs.
 */
package com.norbeno.ydhairpaint.ui.xfer.play.mvp;

import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.animation.ValueAnimator;
import android.view.View;

import com.norbeno.ydhairpaint.ui.xfer.list.XferListItemInfo;

import org.litepal.LitePal;

import app.mvp.BasePresenter;

public class XferPlayPresenter extends BasePresenter<XferPlayView> {
    private ObjectAnimator fingerAnim;

    public XferPlayPresenter(XferPlayView view) {
        super(view);
    }

    /**
     * 教学提示：手指从块当前的位置滑到它该去的位置（hintData = {fromX, fromY, toX, toY}，
     * 与手指同在棋盘的坐标里）；hintData 为 null 时同 showHint(tips, finger)。
     */
    public void showHint(View tips, View finger, float[] hintData) {
        if (hintData == null) {
            showHint(tips, finger);
            return;
        }
        stopFinger();
        tips.setVisibility(View.INVISIBLE);
        finger.setVisibility(View.VISIBLE);
        // Translation moves the finger's top-left corner, so half its size is subtracted to centre
        // it on the points; a 40 by 40 finger going from (100,200) to (300,200) animates
        // translationX 80 to 280, translationY 180 to 180.
        float fx = finger.getWidth() / 2f;
        float fy = finger.getHeight() / 2f;
        fingerAnim = ObjectAnimator.ofPropertyValuesHolder(finger,
                PropertyValuesHolder.ofFloat(View.TRANSLATION_X, hintData[0] - fx, hintData[2] - fx),
                PropertyValuesHolder.ofFloat(View.TRANSLATION_Y, hintData[1] - fy, hintData[3] - fy));
        fingerAnim.setDuration(1500);
        // Loops until the next showHint call cancels it.
        fingerAnim.setRepeatCount(ValueAnimator.INFINITE);
        fingerAnim.start();
    }

    /** 普通关：收起手指，显示规则按钮。 */
    public void showHint(View tips, View finger) {
        stopFinger();
        finger.setVisibility(View.GONE);
        tips.setVisibility(View.VISIBLE);
    }

    private void stopFinger() {
        if (fingerAnim != null) {
            fingerAnim.cancel();
            fingerAnim = null;
        }
    }

    /** 记录过关：关卡列表里这一关标为已完成。 */
    public void recordLevel(int level) {
        // Scans every saved row and saves only this level's rows not yet marked, so repeating the
        // call for a level writes nothing.
        for (XferListItemInfo info : LitePal.findAll(XferListItemInfo.class)) {
            if (info.getLevel() == level && !info.isSuccess()) {
                info.setSuccess(true);
                info.save();
            }
        }
    }
}
