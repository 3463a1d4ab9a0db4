/*
 * Click listener that passes each click, after ButterKnife's debouncing, to VipActivity.onClicks.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class VipClickListener3 extends DebouncingOnClickListener {
  final VipActivity_ViewBinding binding;
  final VipActivity activity;

  VipClickListener3(VipActivity_ViewBinding binding, VipActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    // Repeated rapid clicks are filtered out before doClick runs.
    activity.onClicks(view);
  }
}
