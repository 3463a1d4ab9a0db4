package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the answer animation, unlocks input and builds fresh choices.
 */
class MathAnimatorListener extends AnimatorListenerAdapter {
    final MathActivity activity;

    MathAnimatorListener(MathActivity outerThis) {
        this.activity = outerThis;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.activity.isAnimating = false;
        // Both marks are cleared before setupChoices so new choices never show an old mark.
        this.activity.leftAnswer.setMarked(false);
        this.activity.rightAnswer.setMarked(false);
        this.activity.setupChoices();
    }
}
