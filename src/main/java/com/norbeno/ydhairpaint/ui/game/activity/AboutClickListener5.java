package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

/**
 * Forwards a click on its bound row to AboutActivity.onClicks, which branches on the view id.
 */
class AboutClickListener5 extends DebouncingOnClickListener {
  final AboutActivity_ViewBinding binding;
  final AboutActivity activity;

  AboutClickListener5(AboutActivity_ViewBinding binding, AboutActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  /**
   * Called through the debouncing base class, which drops taps on bound views until the next
   * main-thread pass.
   */
  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
