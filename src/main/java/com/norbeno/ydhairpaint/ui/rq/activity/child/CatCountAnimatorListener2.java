package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs after the wrong-answer animation; it does not advance, so the same question stays.
 */
class CatCountAnimatorListener2 extends AnimatorListenerAdapter {
    final CatCountActivity activity;

    CatCountAnimatorListener2(CatCountActivity outerThis) {
        this.activity = outerThis;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.activity.isAnimating = false;
        // Only the wrong mark is hidden; the player answers again.
        this.activity.resultView.showWrong(false);
    }
}
