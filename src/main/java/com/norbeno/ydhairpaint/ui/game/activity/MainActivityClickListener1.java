/*
 * Forwards each click to MainActivity.onClicks with the clicked view; the butterknife base class
 * drops rapid repeat clicks before doClick runs.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;

import butterknife.internal.DebouncingOnClickListener;

class MainActivityClickListener1 extends DebouncingOnClickListener {
  final MainActivity_ViewBinding binding;

  final MainActivity activity;

  MainActivityClickListener1(MainActivity_ViewBinding binding, MainActivity activity) {
    this.binding = binding;
    this.activity = activity;
  }

  @Override
  public void doClick(View view) {
    activity.onClicks(view);
  }
}
