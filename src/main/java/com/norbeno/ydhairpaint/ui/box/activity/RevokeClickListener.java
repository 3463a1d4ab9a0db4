/*
 * Forwards an undo tap to BoxGameActivity.onClicks, which calls revoke; the debouncing base drops
 * repeat taps before doClick is reached.
 */
package com.norbeno.ydhairpaint.ui.box.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class RevokeClickListener extends DebouncingOnClickListener {
  final BoxGameActivity_ViewBinding binding;
  final BoxGameActivity activity;

  RevokeClickListener(BoxGameActivity_ViewBinding binding, BoxGameActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View p0) {
    activity.onClicks(p0);
  }
}
