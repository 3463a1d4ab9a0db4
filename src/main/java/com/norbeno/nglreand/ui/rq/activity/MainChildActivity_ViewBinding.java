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

/**
 * Binds MainChildActivity's views; every clickable one routes to onClicks, which switches on the
 * id.
 */
public class MainChildActivity_ViewBinding implements Unbinder{

    public MainChildActivity_ViewBinding(final MainChildActivity target, View view) {
        // The avatar view id is iv_main_avatar, the same id onClicks checks to open
        // MineFragmentActivity.
        View avatar=Utils.findRequiredView(view,R.id.iv_main_avatar,"field 'mIvAvatar' and method 'onClicks'");
        target.mIvAvatar=Utils.castView(avatar,R.id.iv_main_avatar,"field 'mIvAvatar'",CircleImageView.class);
        avatar.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View cacheImageView=Utils.findRequiredView(view,R.id.tv_main_music,"field 'mTvMusic' and method 'onClicks'");
        target.mTvMusic=Utils.castView(cacheImageView,R.id.tv_main_music,"field 'mTvMusic'",TextView.class);
        cacheImageView.setOnClickListener(new DebouncingOnClickListener(){
            @Override
            public void doClick(View p0){
                target.onClicks(p0);
            }
        });

        View recharge=Utils.findRequiredView(view,R.id.tv_main_recharge,"field 'mTvRecharge' and method 'onClicks'");
        target.mTvRecharge=Utils.castView(recharge,R.id.tv_main_recharge,"field 'mTvRecharge'",TextView.class);
        recharge.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        // These views are bound only as fields and get no click handler here.
        target.mTvSay = Utils.findRequiredViewAsType(view, R.id.main_iv_top_cat_talk, "field 'mTvSay'", TextView.class);
        target.mViewCloud1 = Utils.findRequiredView(view, R.id.iv_main_cloud1, "field 'mViewCloud1'");
        target.mViewCloud2 = Utils.findRequiredView(view, R.id.iv_main_cloud2, "field 'mViewCloud2'");
        target.mIndicator = Utils.findRequiredViewAsType(view, R.id.main_indicator, "field 'mIndicator'", MagicIndicator.class);
        target.mViewPager = Utils.findRequiredViewAsType(view, R.id.main_view_pager, "field 'mViewPager'", ViewPager.class);

        // The fly box container is both a field, for hiding it, and a click target that opens the
        // fly box.
        View flyView = Utils.findRequiredView(view, R.id.main_lay_box_fly, "field 'mViewFly' and method 'onClicks'");
        target.mViewFly = flyView;
        flyView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // mTvFly's text is set on each resume, depending on login state.
        target.mTvFly = Utils.findRequiredViewAsType(view, R.id.main_tv_box_fly, "field 'mTvFly'", TextView.class);

        target.mViewOtherOne = Utils.findRequiredViewAsType(view, R.id.main_lay_other_one, "field 'mViewOtherOne'", OtherFloatView.class);

        View progress = Utils.findRequiredView(view, R.id.tv_main_study_progress, "method 'onClicks'");
        progress.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
        // Tapping the top background shows a talk bubble at once, outside the timer.
        View view1= Utils.findRequiredView(view, R.id.iv_main_top_bg, "method 'onClicks'");
        view1.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        // The share button stays bound even though refreshUserState hides it.
        View share = Utils.findRequiredView(view, R.id.tv_main_study_share, "method 'onClicks'");
        share.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }
}
