/*
 * When the animation it is attached to ends, calls the superclass callback, then hides
 * NumStudyActivity's mTvNum, makes mTvNumCopy fully opaque and sets the activity's isAnimating
 * flag to false.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class NumStudyAnimEndListener extends AnimatorListenerAdapter {
    final NumStudyActivity activity;

    NumStudyAnimEndListener(NumStudyActivity numStudyActivity) {
        this.activity = numStudyActivity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        this.activity.mTvNum.setVisibility(View.GONE);
        this.activity.mTvNumCopy.setAlpha(1.0f);
        this.activity.isAnimating = false;
    }
}
