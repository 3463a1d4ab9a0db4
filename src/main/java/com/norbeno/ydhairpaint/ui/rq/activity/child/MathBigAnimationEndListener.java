/*
 * When the watched animation ends, clears the activity's answered flag and rebuilds the answer
 * choices through setupAnswerChoices, so answering is possible again.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class MathBigAnimationEndListener extends AnimatorListenerAdapter {
  final MathBigActivity activity;

  MathBigAnimationEndListener(MathBigActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    activity.answered = false;
    activity.setupAnswerChoices();
  }
}
