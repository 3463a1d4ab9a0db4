/*
 * When the right-answer icon animation ends, hides the icon by setting alpha to 0, then clears
 * answered and moves to the next question only if the activity is not finishing.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class MathBigRightIconAnimationListener extends AnimatorListenerAdapter {
  final MathBigActivity activity;

  MathBigRightIconAnimationListener(MathBigActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onAnimationEnd(Animator animation) {
    super.onAnimationEnd(animation);
    activity.mViewRightIcon.setAlpha(0);
    // Skipped while finishing so no new question is built on a closing screen.
    if (!activity.isFinishing()) {
      activity.answered = false;
      activity.nextQuestion(1); //自动进入下一题
    }
  }
}
