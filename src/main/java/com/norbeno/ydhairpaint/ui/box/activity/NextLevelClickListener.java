/*
 * Forwards a next-level tap to BoxGameActivity.onClicks, which calls navigateLevel(false); the
 * debouncing base drops repeat taps before doClick is reached.
 */
package com.norbeno.ydhairpaint.ui.box.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class NextLevelClickListener extends DebouncingOnClickListener {
  final BoxGameActivity_ViewBinding binding;
  final BoxGameActivity activity;

  NextLevelClickListener(BoxGameActivity_ViewBinding binding, BoxGameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicks(p0);
  }
}
