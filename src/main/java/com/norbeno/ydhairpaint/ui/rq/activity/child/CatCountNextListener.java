package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

/**
 * Runs after the new question's intro animation; it does not advance, the child now answers.
 */
class CatCountNextListener extends AnimatorListenerAdapter {
    final CatCountActivity activity;

    CatCountNextListener(CatCountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // Input and the full picture return together, only once the question has finished
        // appearing.
        this.activity.busy = false;
        this.activity.adapter.setDimmed(false);
    }
}
