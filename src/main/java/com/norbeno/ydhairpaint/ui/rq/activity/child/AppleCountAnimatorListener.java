/*
 * Chains animations for AppleCountActivity. When an animation ends, this listener asks the
 * activity to animate its next view, so one listener instance can drive a whole sequence.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class AppleCountAnimatorListener extends AnimatorListenerAdapter {

  final AppleCountActivity activity;

  AppleCountAnimatorListener(AppleCountActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    activity.animateNextView();
  }
}
