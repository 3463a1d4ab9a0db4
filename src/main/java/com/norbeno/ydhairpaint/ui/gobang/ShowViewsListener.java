/*
 * Once its animation ends and the activity is still alive, fades in the more view and the user
 * info, shows the start background and button, and pulses the button. HideViewsListener takes over
 * when that pulse ends.
 */
package com.norbeno.ydhairpaint.ui.gobang;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

import app.util.anim.AgreementTips;

class ShowViewsListener extends AnimatorListenerAdapter {
	final GobangActivity activity;

	ShowViewsListener(GobangActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		if (activity.isDestroyed()) {
			return;
		}
		AgreementTips.fadeIn(activity.moreView, 500, 0);
		AgreementTips.fadeTo(activity.userInfoLayout, 1f, 500, null);
		activity.startBg.setVisibility(View.VISIBLE);
		activity.startButton.setVisibility(View.VISIBLE);
		AgreementTips.pulse(activity.startButton, 2, 1000, new HideViewsListener(this));
	}
}
