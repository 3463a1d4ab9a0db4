package com.norbeno.ydhairpaint.ui.game.activity;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Each new pass of the floating banner across the screen shows a new name and achievement.
 */
class OtherFloatAnimListener extends AnimatorListenerAdapter {
    final MainActivity activity;

    OtherFloatAnimListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationRepeat(Animator animation) {
        // This runs on repeats only, so the first pass keeps whatever content the view already
        // had.
        activity.mViewOtherOne.refreshContent();
    }
}
