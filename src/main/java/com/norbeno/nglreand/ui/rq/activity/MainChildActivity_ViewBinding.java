/*
 * Binds MainChildActivity's header, pager, cloud and fly box views and its click handlers, and
 * reverses all of it in unbind. Seven clickable views get a debouncing listener that forwards to
 * onClicks. Each one is also kept in a private field so unbind can detach its listener, including
 * the study progress, top background and share views, which have no activity field. unbind clears
 * the activity's eleven view fields and can run only once.
 */
package com.norbeno.nglreand.ui.rq.activity;

import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.norbeno.nglreand.ui.rq.view.OtherFloatView;
import com.yandi.nglreand.R;

import de.hdodenhof.circleimageview.CircleImageView;

import net.lucode.hackware.magicindicator.MagicIndicator;

public class MainChildActivity_ViewBinding implements Unbinder{
    /**
     * Null after unbind; a second unbind sees this and throws.
     */
    private MainChildActivity target;
    /**
     * These seven views are held only so unbind can remove their click listeners.
     */
    private View avatarView;
    private View musicView;
    private View rechargeView;
    private View flyBoxView;
    private View progressView;
    private View topBgView;
    private View shareView;

    public MainChildActivity_ViewBinding(final MainChildActivity target, View view) {
        this.target = target;
        // The lookup message names both the field and the handler, so a layout without this id
        // fails with an exception saying which binding broke.
        View avatar=Utils.findRequiredView(view,R.id.iv_main_avatar,"field 'mIvAvatar' and method 'onClicks'");
        // castView checks that the found view is a CircleImageView before assigning it.
        target.mIvAvatar=Utils.castView(avatar,R.id.iv_main_avatar,"field 'mIvAvatar'",CircleImageView.class);
        avatarView = avatar;
        avatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View cacheImageView=Utils.findRequiredView(view,R.id.tv_main_music,"field 'mTvMusic' and method 'onClicks'");
        target.mTvMusic=Utils.castView(cacheImageView,R.id.tv_main_music,"field 'mTvMusic'",TextView.class);
        musicView = cacheImageView;
        cacheImageView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onClicks(p0);
            }
        });

        View recharge=Utils.findRequiredView(view,R.id.tv_main_recharge,"field 'mTvRecharge' and method 'onClicks'");
        target.mTvRecharge=Utils.castView(recharge,R.id.tv_main_recharge,"field 'mTvRecharge'",TextView.class);
        rechargeView = recharge;
        recharge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        // Display-only views get no listener and are not tracked for unbind.
        target.mTvSay = Utils.findRequiredViewAsType(view, R.id.main_iv_top_cat_talk, "field 'mTvSay'", TextView.class);
        target.mViewCloud1 = Utils.findRequiredView(view, R.id.iv_main_cloud1, "field 'mViewCloud1'");
        target.mViewCloud2 = Utils.findRequiredView(view, R.id.iv_main_cloud2, "field 'mViewCloud2'");
        target.mIndicator = Utils.findRequiredViewAsType(view, R.id.main_indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.main_view_pager, "field 'mViewPager'", ViewPager.class);

        // Bound as a plain View because the activity only hides and clicks it; the text inside is
        // bound separately as mTvFly.
        View flyView = Utils.findRequiredView(view, R.id.main_lay_box_fly, "field 'mViewFly' and method 'onClicks'");
        target.mViewFly = flyView;
        flyBoxView = flyView;
        flyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        target.mTvFly = Utils.findRequiredViewAsType(view, R.id.main_tv_box_fly, "field 'mTvFly'", TextView.class);

        target.mViewOtherOne = Utils.findRequiredViewAsType(view, R.id.main_lay_other_one, "field 'mViewOtherOne'", OtherFloatView.class);

        // Click-only view: the activity has no field for it, so only the private reference is
        // kept.
        View progress = Utils.findRequiredView(view, R.id.tv_main_study_progress, "method 'onClicks'");
        progressView = progress;
        progress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        View view1= Utils.findRequiredView(view, R.id.iv_main_top_bg, "method 'onClicks'");
        topBgView = view1;
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        // The share button is bound here, while refreshUserState hides it on each refresh.
        View share = Utils.findRequiredView(view, R.id.tv_main_study_share, "method 'onClicks'");
        shareView = share;
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }

    @Override
    public void unbind() {
        MainChildActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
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
        // Detaching the listeners drops their references to the activity, so these views no longer
        // keep it reachable.
        avatarView.setOnClickListener(null);
        avatarView = null;
        musicView.setOnClickListener(null);
        musicView = null;
        rechargeView.setOnClickListener(null);
        rechargeView = null;
        flyBoxView.setOnClickListener(null);
        flyBoxView = null;
        progressView.setOnClickListener(null);
        progressView = null;
        topBgView.setOnClickListener(null);
        topBgView = null;
        shareView.setOnClickListener(null);
        shareView = null;
    }
}
