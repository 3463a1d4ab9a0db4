/*
 * Home screen for the child section. It has a pager of five age tabs plus a SmartZoneFragment tab,
 * a talk bubble, floating clouds and a fly box, with buttons for the avatar, music, recharge,
 * study progress and sharing. initView sets the user state and music label, builds the pager,
 * restores the last tab and starts a repeating talk timer. onResume and onPause start and stop the
 * animations and the fly box overlay, and flip isActive, which gates the timer's bubble updates.
 * Login events 100, 101 and 102 refresh the header views, and the timer is disposed when the
 * activity finishes or is destroyed.
 */
package com.norbeno.nglreand.ui.rq.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import app.shared.framework.base.BaseActivity;
import app.shared.framework.event.EventMessage;
import app.util.LoginState;
import app.shared.framework.utils.MusicManager;
import app.shared.framework.utils.ToastUtils;
import app.shared.framework.utils.sp.SpUtils;
import app.shared.game.config.AppConfig;
import app.shared.game.ui.main.adapter.MainPagerAdapter;
import app.shared.game.ui.main.dialog.FlyBoxNavigator;
import app.shared.game.ui.main.dialog.PopupHelper;
import app.shared.game.ui.main.fragment.Age34Fragment;
import app.shared.game.ui.main.fragment.Age5Fragment;
import app.shared.game.ui.main.fragment.Age6Fragment;
import app.shared.game.ui.main.fragment.Age7Fragment;
import app.shared.game.ui.main.fragment.Age8Fragment;
import app.shared.game.ui.main.fragment.SmartZoneFragment;
import app.shared.game.ui.main.helper.ShadeHelper;
import app.shared.game.ui.main.helper.WebUrls;
import app.shared.game.ui.main.member.vip.VipManager;
import app.shared.game.ui.main.presenter.ChildPresenter;
import app.shared.game.ui.main.presenter.ChildView;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.GlideUtils;
import com.norbeno.nglreand.ui.rq.activity.child.StudyProgressActivity;
import com.norbeno.nglreand.ui.rq.view.MainTabNavigator;
import com.norbeno.nglreand.ui.rq.view.OtherFloatView;
import com.yandi.nglreand.R;

import de.hdodenhof.circleimageview.CircleImageView;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainChildActivity extends BaseActivity<ChildPresenter> implements ChildView {

    /**
     * The order must match the fragments added in initViewPager: position i shows title i, and the
     * saved tab index refers to these positions.
     */
    private static String[] tabTitles = new String[]{
            "3-4岁",
            "5岁",
            "6岁",
            "7岁",
            "8岁",
            "益智专区"
    };

    CircleImageView mIvAvatar;
    TextView mTvMusic;
    TextView mTvRecharge;
    TextView mTvSay;
    View mViewCloud1;
    View mViewCloud2;
    MagicIndicator mIndicator;
    ViewPager mViewPager;
    // 小飞机
    View mViewFly;
    TextView mTvFly;
    OtherFloatView mViewOtherOne;

    /**
     * True between onResume and onPause. The talk timer keeps ticking while paused but updates the
     * bubble only while this is set.
     */
    private boolean isActive = false;

    /**
     * Disposed and nulled in both finish and onDestroy; the null check keeps the later of the two
     * from disposing again.
     */
    private Disposable talkTimer;

    /**
     * Owns the fly box web overlay that setFlyBoxVisible shows and hides.
     */
    private ShadeHelper shadeHelper = new ShadeHelper();

    private void startFloatAnimations() {
        // Queued with post so the animation calls run after the pending layout pass, when the
        // views have their sizes.
        mViewCloud2.post(() -> {
            mPresenter.animateFly(mViewFly,10000);
            mPresenter.animate(mViewCloud1, 17000, null);
            mPresenter.animate(mViewCloud2, 21000, null);
            mPresenter.animate(mViewOtherOne,8000, new FloatAnimEndListener(this));
        });
    }

    private void startTalkTimer() {
        // The first tick comes after 5 seconds and then every 30 seconds (at 5 s, 35 s, 65 s and
        // so on). Ticks are delivered on the main thread because showTalk updates a view.
        talkTimer = Observable.interval(5L, 30L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(aLong -> {
                    if (isActive) {
                        mPresenter.showTalk(mTvSay);
                    }
                });
    }

    /**
     * Refreshes the user state first, so initView needs only this call to set up the header.
     */
    private void refreshMusicState() {
        // 更新充值
        refreshUserState();

        boolean isOpen = MusicManager.getInstance().isMusicOn();
        // The label names the action a tap would take: with music on it shows the turn-off text.
        mTvMusic.setText(getString(isOpen ? R.string.str_music_close : R.string.str_music_open));
    }

    private void initViewPager() {
        MainPagerAdapter adapter = new MainPagerAdapter(getSupportFragmentManager(), 1);

        adapter.addFragment(Age34Fragment.newInstance(0), tabTitles[0]);
        adapter.addFragment(Age5Fragment.newInstance(1), tabTitles[1]);
        adapter.addFragment(Age6Fragment.newInstance(2), tabTitles[2]);
        adapter.addFragment(Age7Fragment.newInstance(3), tabTitles[3]);
        adapter.addFragment(Age8Fragment.newInstance(4), tabTitles[4]);
        adapter.addFragment(SmartZoneFragment.newInstance(5), tabTitles[5]);

        mViewPager.setAdapter(adapter);
        new MainTabNavigator(this,tabTitles,mViewPager,mIndicator);
        // ViewPagerHelper keeps the indicator in step with the pager's scrolling and page changes.
        ViewPagerHelper.bind(mIndicator, mViewPager);

        // Restores the tab saved in onPause. Index 0 is already the first page, and values outside
        // 1..5, such as 6, are ignored.
        int index = SpUtils.getInt("key_home_tab_index", 0);
        if (index > 0 && index < 6) {
            mViewPager.setCurrentItem(index);
        }
    }

    private void refreshUserState() {
        // 先隐藏分享
        findViewById(R.id.tv_main_study_share).setVisibility(View.GONE);

        // The recharge button is hidden when accounts are disabled or the user is VIP. It reads 登录
        // for a guest and 充值 for a signed-in user who is not VIP.
        if (AppConfig.accountEnabled) {
            mTvRecharge.setVisibility(View.VISIBLE);
            if (!UserManager.getInstance().isLogin()) {
                // 登录
                mTvRecharge.setText("登录");
            } else if (VipManager.isVip()) {
                // 隐藏充值
                mTvRecharge.setVisibility(View.GONE);
            } else {
                // 充值
                mTvRecharge.setText("充值");
            }
        } else {
            // 隐藏充值
            mTvRecharge.setVisibility(View.GONE);
        }

        // The fly box is hidden when the feature is off or the user is VIP; this method never sets
        // it back to visible.
        if (!AppConfig.flyBoxEnabled || VipManager.isVip()){
            mViewFly.setVisibility(View.GONE);
        }


        if (UserManager.getInstance().isLogin()) {
            GlideUtils.loadImage(mIvAvatar, UserManager.getInstance().getAvatar(), R.mipmap.ic_logo);
        }else {
            mIvAvatar.setImageResource(R.drawable.ic_login_un);
        }
    }

    public static void start(Activity activity) {
        activity.startActivity(new Intent(activity, MainChildActivity.class));
    }

    /**
     * Shows the fly box URL through shadeHelper when visible is true, otherwise hides it. The
     * music state drives it, both from onResume and from the music toggle.
     */
    private void setFlyBoxVisible(boolean visible) {
        if (visible) {
            shadeHelper.show(this, WebUrls.getFlyBoxUrl(), true, 0.2f, true);
        } else {
            shadeHelper.hide();
        }
    }

    @Override
    public void finish() {
        super.finish();
        // The timer stops as soon as the screen finishes, without waiting for onDestroy.
        if (talkTimer != null) {
            talkTimer.dispose();
            talkTimer = null;
        }
    }

    /** A screen destroyed without finish() (a configuration change) stops the timer too. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (talkTimer != null) {
            talkTimer.dispose();
            talkTimer = null;
        }
    }

    @Override
    protected boolean usesEventBus() {
        return true;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(EventMessage message) {
        if (message != null) {
            int code = message.getCode();
            if (code == 100
                    || code == 101
                    || code == 102) {
                refreshUserState();
            }
        }
    }

    public void onClicks(View view) {
        // A second guard on top of the binding's debouncing: a click that LoginState judges too
        // fast is dropped before any case runs.
        if (LoginState.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.main_lay_box_fly:
                FlyBoxNavigator.open(this, "");
                break;
            case R.id.iv_main_avatar:
                MineFragmentActivity.start(this);
                break;
            case R.id.tv_main_music:
                boolean isOp = !MusicManager.getInstance().isMusicOn();
                MusicManager.getInstance().setMusicOn(isOp);
                mTvMusic.setText(getString(isOp ? R.string.str_music_close : R.string.str_music_open));
                ToastUtils.showLong(getResources().getString(isOp ? R.string.str_voice_open : R.string.str_voice_close));

                // Toggling music also toggles the fly box overlay, matching what onResume sets.
                setFlyBoxVisible(isOp);
                break;
            case R.id.tv_main_recharge:
                // 会员充值
                if (UserManager.getInstance().isLogin()) {
                    VipActivity.start(this);
                } else {
                    RegisterActivity.start(this);
                }

                break;
            case R.id.iv_main_top_bg:
                mPresenter.showTalk(mTvSay);
                break;
            case R.id.tv_main_study_progress:
                StudyProgressActivity.start(this);
                break;
            case R.id.tv_main_study_share:
                ChildPresenter.share(this);
                break;
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void initView() {
        // User state and labels come first, then the pager with its restored tab, then the talk
        // timer and, when due, the popup.
        refreshMusicState();
        initViewPager();
        startTalkTimer();

        if (PopupHelper.shouldShow()){
            PopupHelper.show(getSupportFragmentManager());
        }
    }

    @Override
    public ChildPresenter createPresenter() {
        return new ChildPresenter(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back opens the launcher home screen and consumes the event, so this activity is kept
        // rather than finished.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            Intent home = new Intent(Intent.ACTION_MAIN);
            home.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            home.addCategory(Intent.CATEGORY_HOME);
            startActivity(home);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Pausing hides the overlay, stops bubble updates and animations, and saves the current
        // tab so initViewPager can restore it next time.
        setFlyBoxVisible(false);
        isActive = false;
        mPresenter.stopAnimations();

        SpUtils.putInt("key_home_tab_index", mViewPager.getCurrentItem());
    }

    @Override
    protected void onResume() {
        super.onResume();

        if (mIvAvatar != null) {
            // Only a signed-in user's avatar is reloaded here; the logged-out icon comes from
            // refreshUserState.
            if (UserManager.getInstance().isLogin()) {
                GlideUtils.loadImage(mIvAvatar, UserManager.getInstance().getAvatar(), R.mipmap.ic_logo);
            }
        }

        // Restarts what onPause stopped: the overlay follows the music state, the animations start
        // again and bubble updates resume.
        setFlyBoxVisible(MusicManager.getInstance().isMusicOn());
        startFloatAnimations();
        isActive = true;

        if (mTvFly != null) {
            mTvFly.setText(UserManager.getInstance().isLogin() ? "今日特惠" : "请先登录");
        }
    }

}
