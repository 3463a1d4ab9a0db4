/*
 * Connects a VipActivity to its views. The constructor looks up the two TextViews and six
 * clickable views in source. It gives each clickable view its own listener, built with this
 * binding and the activity, and unbind reverses all of it. Utils.findRequiredView throws when an
 * id is not in the layout, so all eight ids must exist.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yandi.nglreand.R;

/**
 * Binds the name and state texts and the six clicks to onClicks.
 */
public class VipActivity_ViewBinding implements Unbinder {
  private VipActivity mTarget;

  private View[] mClickViews;

  public VipActivity_ViewBinding(VipActivity target, View source) {
    mTarget = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_vip_name, "field 'tvName'", TextView.class);
    target.tvState = Utils.findRequiredViewAsType(source, R.id.tv_vip_state, "field 'tvState'", TextView.class);
    // The array order matches the listener numbers below, and unbind walks the same array to
    // detach them.
    mClickViews = new View[]{
        Utils.findRequiredView(source, R.id.iv_vip_back, "method 'onClicks'"),
        Utils.findRequiredView(source, R.id.lay_vip_user, "method 'onClicks'"),
        Utils.findRequiredView(source, R.id.tv_vip_contact, "method 'onClicks'"),
        Utils.findRequiredView(source, R.id.tv_vip_agreement, "method 'onClicks'"),
        Utils.findRequiredView(source, R.id.tv_vip_privacy, "method 'onClicks'"),
        Utils.findRequiredView(source, R.id.tv_vip_refresh, "method 'onClicks'")};
    mClickViews[0].setOnClickListener(new VipClickListener1(this, target));
    mClickViews[1].setOnClickListener(new VipClickListener2(this, target));
    mClickViews[2].setOnClickListener(new VipClickListener3(this, target));
    mClickViews[3].setOnClickListener(new VipClickListener4(this, target));
    mClickViews[4].setOnClickListener(new VipClickListener5(this, target));
    mClickViews[5].setOnClickListener(new VipClickListener6(this, target));
  }

  @Override
  public void unbind() {
    VipActivity target = mTarget;
    // mTarget doubles as the bound flag, so a second unbind throws instead of silently passing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.tvName = null;
    target.tvState = null;

    // Removing the listeners stops the views from keeping this binding and the activity alive.
    for (View view : mClickViews) {
      view.setOnClickListener(null);
    }
    mClickViews = null;
  }
}
