/*
 * Runs the home screen: a seven-tab ViewPager of age and content fragments, a top bar with avatar,
 * music toggle and recharge/login button, and decorative animations driven by AnimationPresenter.
 * init() sets the music label and the login-dependent views, builds the tabs and starts a
 * repeating tip timer. onResume turns music on or off from MemoryHelper's flag, starts the
 * animations and sets mResumed so timer ticks show a typewriter tip. onPause stops all three and
 * saves the current tab, which initTabs restores next time. EventBus messages with codes 100 to
 * 102 refresh the login-dependent views.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import app.config.AppConfig;
import lib.core.app.ui.home.adapter.HomePagerAdapter;
import app.dialog.RechargeDialog;
import app.home.fragment.AgeCardFragment;
import app.home.fragment.AgeEightFragment;
import app.home.fragment.AgeFiveFragment;
import app.home.fragment.AgeFourFragment;
import app.home.fragment.AgeSevenFragment;
import app.home.fragment.GameHomeFragment;
import app.home.fragment.MusicFragment;
import app.audio.MusicPaths;
import app.audio.MusicPlayer;
import app.account.api.AnimationPresenter;
import app.account.api.AnimationView;
import app.vip.util.VipManager;
import app.event.EventMessage;
import app.mvp.BaseActivity;
import app.util.LoginState;
import app.util.MemoryHelper;
import app.util.ReleaseHelper;
import app.prefs.PrefsUtil;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.frameworklib.utils.glide.ImageLoader;
import com.norbeno.ydhairpaint.ui.rq.activity.child.StudyProgressActivity;
import com.norbeno.ydhairpaint.ui.rq.view.OtherFloatView;
import com.norbeno.ydhairpaint.ui.rq.view.TabNavigator;
import com.norbeno.ydhairpaint.ui.xmly.config.XmlyConfig;
import com.yandi.nglreand.R;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.concurrent.TimeUnit;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.ViewPagerHelper;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 首页
 */
public class MainActivity extends BaseActivity<AnimationPresenter> implements AnimationView {

    /**
     * The view fields are assigned by MainActivity_ViewBinding and set back to null by its
     * unbind(), so they hold views only between binding and unbinding.
     */
    MagicIndicator mIndicator;
    ViewPager mViewPager;
    CircleImageView mIvAvatar;
    TextView mTvMusic;
    TextView mTvRecharge;
    TextView mTvSay;
    View mViewFly;
    TextView mTvFly;
    OtherFloatView mViewOtherOne;
    View mViewCloud1;
    View mViewCloud2;
    /**
     * Index of the MusicFragment tab, captured in initTabs (5 with the current order); it stays -1
     * until initTabs runs.
     */
    int mStoriesTab = -1;

    /**
     * Tab labels, indexed to match the fragment order in initTabs; entry 5 comes from
     * XmlyConfig.build(false) and is computed once, when the class is loaded.
     */
    private static String[] tabTitles = {
            "3-4岁",
            "5岁",
            "6岁",
            "7岁",
            "8岁",
            XmlyConfig.build(false),
            "益智专区"
    };

    public static boolean homeFlag = false;

    /**
     * True between onResume and onPause; the tip timer checks it, so ticks that arrive while the
     * screen is in the background do nothing.
     */
    private boolean mResumed = false;
    private Disposable tipDisposable;

    /**
     * Runs on every onResume. Posting to mViewCloud2 queues the start on the UI thread's message
     * queue, so it runs after the current pass instead of inside onResume. The numeric arguments
     * go to AnimationPresenter unchanged.
     */
    private void startAnimations() {
        mViewCloud2.post(() -> {
            presenter.startLoopAnimation(mViewFly, 10000, 2000);
            presenter.startSlideAnimation(mViewCloud1, 17000, null);
            presenter.startSlideAnimation(mViewCloud2, 21000, null);
            // Only the OtherFloatView animation gets a listener; it is built with this activity.
            presenter.startSlideAnimation(mViewOtherOne, 8000, new OtherFloatAnimListener(this));
        });
    }

    /**
     * Fires first after 5 s and then every 30 s. Ticks are delivered through the scheduler from
     * AndroidSchedulers.mainThread(). The subscription is kept so that finish() can dispose it.
     */
    private void startTipTimer() {
        // The interval keeps ticking while the screen is paused, and mResumed filters those ticks
        // out. If the screen is resumed when the first tick comes at 5 s, the first tip appears
        // then.
        tipDisposable = Observable.interval(5L, 30L, TimeUnit.SECONDS).observeOn(AndroidSchedulers.mainThread()).subscribe(l -> {
            if (mResumed) {
                presenter.showTypewriter(mTvSay);
            }
        });
    }

    /**
     * Calls refreshUserState first, then labels the music button with the action it will perform:
     * when music is open it shows the close string, otherwise the open string.
     */
    private void refreshMusicText() {
        refreshUserState();
        boolean hadOpenMusic = MemoryHelper.getInstance().isMusicOpen();
        mTvMusic.setText(getString(hadOpenMusic ? R.string.str_music_close : R.string.str_music_open));
    }

    /**
     * Fragments are created with the positions 0..6, which match tabTitles.
     */
    private void initTabs() {
        // With BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT only the visible page reaches RESUMED;
        // off-screen pages stay STARTED.
        HomePagerAdapter adapter = new HomePagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // position is post-incremented by each addFragment call, so after the last tab it equals
        // 7, the tab count, which bounds the restored index below.
        int position = 0;
        adapter.addFragment(AgeFourFragment.newInstance(position++), tabTitles[0]);
        adapter.addFragment(AgeFiveFragment.newInstance(position++), tabTitles[1]);
        adapter.addFragment(AgeCardFragment.newInstance(position++), tabTitles[2]);
        adapter.addFragment(AgeSevenFragment.newInstance(position++), tabTitles[3]);
        adapter.addFragment(AgeEightFragment.newInstance(position++), tabTitles[4]);
        // Captured before the MusicFragment is added, so mStoriesTab is 5.
        mStoriesTab = position;
        adapter.addFragment(MusicFragment.newInstance(position++), tabTitles[5]);
        adapter.addFragment(GameHomeFragment.newInstance(position++), tabTitles[6]);
        mViewPager.setAdapter(adapter);
        // The TabNavigator is built only for its side effects on the indicator; no reference to it
        // is kept.
        new TabNavigator(this, tabTitles, mViewPager, mIndicator);
        ViewPagerHelper.bind(mIndicator, mViewPager);

        // Restores the index saved in onPause. 0 is already the pager's default, and an
        // out-of-range stored value, for example 9 with only 7 tabs, is ignored.
        int tabIndex = PrefsUtil.getInt2("key_home_tab_index", 0);
        if (tabIndex > 0 && tabIndex < position) {
            mViewPager.setCurrentItem(tabIndex);
        }
        // The listener is added after the restore, so the restoring setCurrentItem call does not
        // reach MainPageListener.
        mViewPager.addOnPageChangeListener(new MainPageListener(this));
    }

    private void refreshUserState() {
        // Recharge button: hidden when aboutEnabled is off or when a logged-in user is VIP;
        // otherwise labelled 登录 (login) for a logged-out user or 充值 (recharge) for a logged-in
        // non-VIP.
        if (AppConfig.aboutEnabled) {
            mTvRecharge.setVisibility(View.VISIBLE);
            if (!UserManager.getInstance().isLogin()) {
                mTvRecharge.setText("登录");
            } else {
                if (VipManager.isVip()) {
                    mTvRecharge.setVisibility(View.GONE);
                } else {
                    mTvRecharge.setText("充值");
                }
            }
        } else {
            mTvRecharge.setVisibility(View.GONE);
        }

        // The fly box is hidden when promo is disabled or the user is VIP.
        if (!AppConfig.promoEnabled) {
            mViewFly.setVisibility(View.GONE);
        } else {
            if (VipManager.isVip()) {
                mViewFly.setVisibility(View.GONE);
            }
        }

        // A logged-in user's avatar URL loads with the app logo as placeholder; a logged-out user
        // gets the ic_login_un drawable.
        if (UserManager.getInstance().isLogin()) {
            // 有用户信息
            ImageLoader.loadUrlWithPlaceholder(mIvAvatar, UserManager.getInstance().getAvatar(), R.mipmap.ic_logo);
        } else {
            // 未登录
            mIvAvatar.setImageResource(R.drawable.ic_login_un);
        }
    }

    public static void launch(Activity activity) {
        activity.startActivity(new Intent(activity, MainActivity.class));
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_home;
    }

    @Override
    protected void init() {
        // refreshMusicText also runs refreshUserState, so the top bar is set up before the tabs
        // are built and the timer starts.
        refreshMusicText();
        initTabs();
        startTipTimer();
    }

    @Override
    public AnimationPresenter installPresenter() {
        return new AnimationPresenter(this);
    }


    @Override
    public void finish() {
        // Disposes the timer once the activity is finishing; nulling it stops onDestroy from
        // disposing it a second time.
        super.finish();
        if (tipDisposable != null) {
            tipDisposable.dispose();
            tipDisposable = null;
        }
    }

    /** A screen destroyed without finish() (a configuration change) stops the tip timer too. */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (tipDisposable != null) {
            tipDisposable.dispose();
            tipDisposable = null;
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void loginSuccess(EventMessage event) {
        // Runs on the main thread because of ThreadMode.MAIN; only codes 100, 101 and 102 refresh
        // the views, and every other code is ignored.
        if (event == null) return;
        int code = event.getCode();
        if (code == 100
                || code == 101
                || code == 102) {
            refreshUserState();
        }
    }

    public void onClicks(View view) {
        // Clicks that LoginState reports as too fast after the previous one are dropped before any
        // branch runs.
        if (LoginState.isFastClick()) {
            return;
        }
        switch (view.getId()) {
            case R.id.tv_main_music:
                // hadOpenMusic here holds the new state after the toggle. For example, open
                // becomes false: the label shows str_music_open, the toast shows str_voice_close
                // and the player is paused.
                boolean hadOpenMusic = !MemoryHelper.getInstance().isMusicOpen();
                MemoryHelper.getInstance().setMusicOpen(hadOpenMusic);
                mTvMusic.setText(getString(hadOpenMusic ? R.string.str_music_close : R.string.str_music_open));
                ReleaseHelper.showToast(getResources().getString(hadOpenMusic ? R.string.str_voice_open : R.string.str_voice_close));
                setMusicPlaying(hadOpenMusic);
                break;
            case R.id.tv_main_recharge:
                // A logged-in user goes to VipActivity; a logged-out user goes to RegisterActivity
                // first.
                if (UserManager.getInstance().isLogin()) {
                    VipActivity.start(this);
                } else {
                    RegisterActivity.start(this);
                }
                break;
            case R.id.iv_main_top_bg:
                presenter.showTypewriter(mTvSay);
                break;
            case R.id.main_lay_box_fly:
                RechargeDialog.showRecharge(this, "");
                break;
            case R.id.tv_main_study_progress:
                StudyProgressActivity.start(this);
                break;
            case R.id.iv_main_avatar:
                MineFragmentActivity.launch(this);
                break;
            case R.id.tv_main_study_share:
                AnimationPresenter.showInviteDialog(MainActivity.this);
                break;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back sends a HOME intent instead of finishing, so this activity stays in its task and
        // the tip timer is not disposed; only onPause runs.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // 返回键回到桌面
            Intent i = new Intent(Intent.ACTION_MAIN);
            i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            i.addCategory(Intent.CATEGORY_HOME);
            startActivity(i);
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * 开关背景音乐
     *
     * @param playing 是否播放
     */
    void setMusicPlaying(boolean playing) {
        // Playing uses the common music asset from MusicPaths; stopping only pauses the player, so
        // the same player is reused on the next call.
        if (playing) {
            mMusicPlayer.playAsset(this, MusicPaths.getCommonMusic(), true, .2f, true);
        } else {
            mMusicPlayer.pause();
        }
    }

    /**
     * Created with the activity, so it is non-null before onResume first calls setMusicPlaying.
     */
    private MusicPlayer mMusicPlayer = new MusicPlayer();

    @Override
    protected void onPause() {
        // Music is paused on every pause whatever the user setting; onResume turns it back on from
        // the setting.
        super.onPause();
        setMusicPlaying(false);
        mResumed = false;
        presenter.pauseAnimations();
        // Saves the visible tab so that initTabs can restore it.
        PrefsUtil.putInt2("key_home_tab_index", mViewPager.getCurrentItem());
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The null check covers a resume that happens while the view fields are unbound.
        if (mIvAvatar != null && UserManager.getInstance().isLogin()) {
            ImageLoader.loadUrlWithPlaceholder(mIvAvatar, UserManager.getInstance().getAvatar(), R.mipmap.ic_logo);
        }
        setMusicPlaying(MemoryHelper.getInstance().isMusicOpen());

        // Animations paused in onPause are started again on each resume.
        startAnimations();
        mResumed = true;
        if (mTvFly != null) {
            // The fly box label depends on login state: 今日特惠 (today's offer) when logged in, 请先登录
            // (please log in first) otherwise.
            mTvFly.setText(UserManager.getInstance().isLogin() ? "今日特惠" : "请先登录");
        }
    }


}
