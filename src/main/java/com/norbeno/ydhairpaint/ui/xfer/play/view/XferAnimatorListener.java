/*
 * Animator listener that reacts only to the end of an animation, asking the given XferView to
 * check whether its level is solved; start, cancel and repeat do nothing.
 */
package com.norbeno.ydhairpaint.ui.xfer.play.view;

import android.animation.Animator;

/**
 * 动画监听
 */
class XferAnimatorListener implements Animator.AnimatorListener {

    final XferView view;

    XferAnimatorListener(XferView view) {
        this.view = view;
    }

    @Override
    public void onAnimationStart(Animator animator) {
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        view.checkLevelFinished();
    }

    @Override
    public void onAnimationCancel(Animator animator) {
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
    }
}
