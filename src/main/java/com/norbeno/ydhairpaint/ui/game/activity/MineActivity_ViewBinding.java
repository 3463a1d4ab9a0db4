/*
 * Binds MineActivity's layout: the constructor stores the two login panels, the name and the
 * avatar in the activity's fields and gives eight clickable views a separate listener instance
 * each. unbind() may run only once; it nulls the activity fields and detaches every listener.
 * Utils.findRequiredView throws if any id is missing from the layout.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.yandi.nglreand.R;

public class MineActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, where a null value means the bindings are already cleared.
   */
  private MineActivity mTarget;

  private View mLoginNoView;

  private View mBackView;

  private View mDiamondView;

  private View mBillView;

  private View mAboutView;

  private View mContactView;

  private View mDebugView;

  private View mVipView;

  public MineActivity_ViewBinding(MineActivity target, View source) {
    mTarget = target;

    View loginNoView;
    // lay_login_has is only shown and hidden, so it gets no click listener.
    target.mLoginHas = Utils.findRequiredView(source, R.id.lay_login_has, "field 'mLoginHas'");
    // lay_login_no is both a field and a click target, so the same view goes to the activity and
    // into mLoginNoView.
    loginNoView = Utils.findRequiredView(source, R.id.lay_login_no, "field 'mLoginNo' and method 'onClicks'");
    target.mLoginNo = loginNoView;
    mLoginNoView = loginNoView;
    loginNoView.setOnClickListener(new MineActivityClickListener1(this, target));
    target.mTvUserName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'mTvUserName'", TextView.class);
    target.mIvUserAvatar = Utils.findRequiredViewAsType(source, R.id.iv_avatar, "field 'mIvUserAvatar'", ImageView.class);
    mBackView = Utils.findRequiredView(source, R.id.iv_back, "method 'onClicks'");
    // Each clickable view gets its own listener class, MineActivityClickListener1 to 7 and
    // MineClickListener, each built with this binding and the target.
    mBackView.setOnClickListener(new MineActivityClickListener2(this, target));
    mDiamondView = Utils.findRequiredView(source, R.id.card_diamond, "method 'onClicks'");
    mDiamondView.setOnClickListener(new MineActivityClickListener3(this, target));
    mBillView = Utils.findRequiredView(source, R.id.card_bill, "method 'onClicks'");
    mBillView.setOnClickListener(new MineActivityClickListener4(this, target));
    mAboutView = Utils.findRequiredView(source, R.id.card_about, "method 'onClicks'");
    mAboutView.setOnClickListener(new MineActivityClickListener5(this, target));
    mContactView = Utils.findRequiredView(source, R.id.card_contact, "method 'onClicks'");
    mContactView.setOnClickListener(new MineActivityClickListener6(this, target));
    mDebugView = Utils.findRequiredView(source, R.id.card_debug_test, "method 'onClicks'");
    mDebugView.setOnClickListener(new MineActivityClickListener7(this, target));
    mVipView = Utils.findRequiredView(source, R.id.mine_lay_vip, "method 'onClicks'");
    mVipView.setOnClickListener(new MineClickListener(this, target));
  }

  @Override
  public void unbind() {
    MineActivity target = mTarget;
    // A second unbind call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mLoginHas = null;
    target.mLoginNo = null;
    target.mTvUserName = null;
    target.mIvUserAvatar = null;

    // The binding's own view references are used to detach the listeners, since the activity
    // fields were just cleared.
    mLoginNoView.setOnClickListener(null);
    mLoginNoView = null;
    mBackView.setOnClickListener(null);
    mBackView = null;
    mDiamondView.setOnClickListener(null);
    mDiamondView = null;
    mBillView.setOnClickListener(null);
    mBillView = null;
    mAboutView.setOnClickListener(null);
    mAboutView = null;
    mContactView.setOnClickListener(null);
    mContactView = null;
    mDebugView.setOnClickListener(null);
    mDebugView = null;
    mVipView.setOnClickListener(null);
    mVipView = null;
  }
}
