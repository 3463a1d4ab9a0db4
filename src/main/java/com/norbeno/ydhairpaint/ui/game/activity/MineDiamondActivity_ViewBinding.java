/*
 * Binds MineDiamondActivity's layout: the constructor assigns the balance TextView to the activity
 * and attaches a MineDiamondClickListener to the recharge area, and unbind, which may run only
 * once, clears both. Utils.findRequiredView throws if either id is missing.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yandi.nglreand.R;

public class MineDiamondActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null value means the bindings are already cleared.
   */
  private MineDiamondActivity mTarget;

  private View mCzView;

  public MineDiamondActivity_ViewBinding(MineDiamondActivity target, View source) {
    mTarget = target;

    View czView;
    target.tv_diamond = Utils.findRequiredViewAsType(source, R.id.tv_diamond_value, "field 'tv_diamond'", TextView.class);
    czView = Utils.findRequiredView(source, R.id.lay_diamond_cz, "method 'onClicks'");
    mCzView = czView;
    czView.setOnClickListener(new MineDiamondClickListener(this, target));
  }

  @Override
  public void unbind() {
    MineDiamondActivity target = mTarget;
    // A second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.tv_diamond = null;

    // The binding's own reference is used to detach the listener after the activity field is
    // cleared.
    mCzView.setOnClickListener(null);
    mCzView = null;
  }
}
