package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * After the swap animation ends, hides the old number, shows the copy fully, and unlocks input.
 */
class NumStudyAnimEndListener extends AnimatorListenerAdapter {
    final NumStudyActivity activity;

    NumStudyAnimEndListener(NumStudyActivity numStudyActivity) {
        this.activity = numStudyActivity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // 8 is View.GONE, so the old number takes no layout space.
        this.activity.mTvNum.setVisibility(8);
        this.activity.mTvNumCopy.setAlpha(1.0f);
        this.activity.isAnimating = false;
    }
}
