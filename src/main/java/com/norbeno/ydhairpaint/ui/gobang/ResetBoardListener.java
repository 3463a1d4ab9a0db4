/*
 * When the animator it is attached to finishes, ends the current game on its GobangActivity by
 * calling endGame(false, 0).
 */
package com.norbeno.ydhairpaint.ui.gobang;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

class ResetBoardListener extends AnimatorListenerAdapter {
	final GobangActivity activity;

	ResetBoardListener(GobangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		activity.endGame(false, 0);
	}
}
