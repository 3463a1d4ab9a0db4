/*
 * Runs when the start-button pulse set up by ShowViewsListener ends: it hides the PK mode layout,
 * start background and button, then starts a round. It reaches the activity through that outer
 * listener.
 */
package com.norbeno.ydhairpaint.ui.gobang;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

class HideViewsListener extends AnimatorListenerAdapter {
	final ShowViewsListener outer;

	HideViewsListener(ShowViewsListener outer) {
		this.outer = outer;
	}

	@Override
	public void onAnimationEnd(Animator animation) {
		super.onAnimationEnd(animation);
		// An activity that is already destroyed gets no view changes and no new round.
		if (outer.activity.isDestroyed()) {
			return;
		}
		outer.activity.pkModeLayout.setVisibility(View.GONE);
		outer.activity.startBg.setVisibility(View.GONE);
		outer.activity.startButton.setVisibility(View.GONE);
		outer.activity.startRound();
	}
}
