/*
 * Click listener that passes each click, after ButterKnife's debouncing, to
 * MineDiamondActivity.onClicks for that activity.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MineDiamondClickListener extends DebouncingOnClickListener {
  final MineDiamondActivity_ViewBinding binding;
  final MineDiamondActivity activity;

  MineDiamondClickListener(MineDiamondActivity_ViewBinding binding, MineDiamondActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeated rapid clicks are filtered out before doClick runs.
    activity.onClicks(view);
  }
}
