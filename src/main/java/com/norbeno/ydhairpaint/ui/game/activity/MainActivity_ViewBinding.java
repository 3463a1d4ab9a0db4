/*
 * Binds MainActivity's layout: the constructor looks up each view by id in source, stores typed
 * references in the activity's package-private fields and attaches click listeners to seven views,
 * keeping its own reference to each. unbind() clears the activity fields and removes those
 * listeners and may run only once. Utils.findRequiredView throws if an id is missing, so the
 * layout must contain every id used here.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.norbeno.ydhairpaint.ui.rq.view.OtherFloatView;
import com.yandi.nglreand.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; a null value marks the bindings as already cleared.
   */
  private MainActivity mTarget;

  /**
   * The binding keeps its own references to the clickable views, so unbind can detach their
   * listeners after the activity fields have been set to null.
   */
  private View mAvatarView;

  private View mMusicView;

  private View mRechargeView;

  private View mFlyView;

  private View mStudyProgressView;

  private View mTopBgView;

  private View mStudyShareView;

  public MainActivity_ViewBinding(MainActivity target, View source) {
    mTarget = target;

    View avatarView;
    View musicView;
    View rechargeView;
    View flyView;
    // The description string is only used in the exception message when the view is missing.
    avatarView = Utils.findRequiredView(source, R.id.iv_main_avatar, "field 'mIvAvatar' and method 'onClicks'");
    // castView checks that the found view is a CircleImageView before the field is assigned.
    target.mIvAvatar = Utils.castView(avatarView, R.id.iv_main_avatar, "field 'mIvAvatar'", CircleImageView.class);
    mAvatarView = avatarView;
    // Each listener gets both this binding and the target activity.
    avatarView.setOnClickListener(new MainActivityClickListener1(this, target));
    musicView = Utils.findRequiredView(source, R.id.tv_main_music, "field 'mTvMusic' and method 'onClicks'");
    target.mTvMusic = Utils.castView(musicView, R.id.tv_main_music, "field 'mTvMusic'", TextView.class);
    mMusicView = musicView;
    musicView.setOnClickListener(new MainActivityClickListener1(this, target));
    rechargeView = Utils.findRequiredView(source, R.id.tv_main_recharge, "field 'mTvRecharge' and method 'onClicks'");
    target.mTvRecharge = Utils.castView(rechargeView, R.id.tv_main_recharge, "field 'mTvRecharge'", TextView.class);
    mRechargeView = rechargeView;
    rechargeView.setOnClickListener(new MainActivityClickListener1(this, target));
    // Views with no click handler are assigned straight to the activity; the binding keeps no copy
    // of them.
    target.mTvSay = Utils.findRequiredViewAsType(source, R.id.main_iv_top_cat_talk, "field 'mTvSay'", TextView.class);
    target.mViewCloud1 = Utils.findRequiredView(source, R.id.iv_main_cloud1, "field 'mViewCloud1'");
    target.mViewCloud2 = Utils.findRequiredView(source, R.id.iv_main_cloud2, "field 'mViewCloud2'");
    target.mIndicator = Utils.findRequiredViewAsType(source, R.id.main_indicator, "field 'mIndicator'", MagicIndicator.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.main_view_pager, "field 'mViewPager'", ViewPager.class);
    flyView = Utils.findRequiredView(source, R.id.main_lay_box_fly, "field 'mViewFly' and method 'onClicks'");
    target.mViewFly = flyView;
    mFlyView = flyView;
    flyView.setOnClickListener(new MainActivityClickListener1(this, target));
    target.mTvFly = Utils.findRequiredViewAsType(source, R.id.main_tv_box_fly, "field 'mTvFly'", TextView.class);
    target.mViewOtherOne = Utils.findRequiredViewAsType(source, R.id.main_lay_other_one, "field 'mViewOtherOne'", OtherFloatView.class);
    // These three views are bound only for their clicks, so the activity has no field for them.
    mStudyProgressView = Utils.findRequiredView(source, R.id.tv_main_study_progress, "method 'onClicks'");
    mStudyProgressView.setOnClickListener(new MainActivityClickListener1(this, target));
    mTopBgView = Utils.findRequiredView(source, R.id.iv_main_top_bg, "method 'onClicks'");
    mTopBgView.setOnClickListener(new MainActivityClickListener1(this, target));
    mStudyShareView = Utils.findRequiredView(source, R.id.tv_main_study_share, "method 'onClicks'");
    // tv_main_study_share gets a MainActivityClickListener2, unlike the six other clickable views,
    // which each get a MainActivityClickListener1.
    mStudyShareView.setOnClickListener(new MainActivityClickListener2(this, target));
  }

  @Override
  public void unbind() {
    MainActivity target = mTarget;
    // A second unbind call throws IllegalStateException, because mTarget is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    mTarget = null;

    target.mIvAvatar = null;
    target.mTvMusic = null;
    target.mTvRecharge = null;
    target.mTvSay = null;
    target.mViewCloud1 = null;
    target.mViewCloud2 = null;
    target.mIndicator = null;
    target.mViewPager = null;
    target.mViewFly = null;
    target.mTvFly = null;
    target.mViewOtherOne = null;

    // The listeners are removed through the binding's own references, since the activity fields
    // were just cleared.
    mAvatarView.setOnClickListener(null);
    mAvatarView = null;
    mMusicView.setOnClickListener(null);
    mMusicView = null;
    mRechargeView.setOnClickListener(null);
    mRechargeView = null;
    mFlyView.setOnClickListener(null);
    mFlyView = null;
    mStudyProgressView.setOnClickListener(null);
    mStudyProgressView = null;
    mTopBgView.setOnClickListener(null);
    mTopBgView = null;
    mStudyShareView.setOnClickListener(null);
    mStudyShareView = null;
  }
}
