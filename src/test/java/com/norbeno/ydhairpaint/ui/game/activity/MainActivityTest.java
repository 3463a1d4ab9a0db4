/*
 * Walks the home screen's entry points. Each test builds MainActivity fresh, and the open helper
 * advances the clock one second before a tap so tap guards let it through. The helper then reads
 * the next started screen. Tabs are chosen by setting the ViewPager item and taking the page
 * fragment's view. The tests cover every tile on tabs 0 to 6, the header buttons, the VIP-driven
 * login button and restoring the last tab.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import static app.account.api.ServerApiTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.account.api.ServerApiTest;
import app.account.api.WechatPayPresenter;
import app.config.PricingTables;
import app.event.EventMessage;
import app.network.ApiClient;
import app.prefs.PrefsUtil;
import app.vip.util.VipManager;
import app.util.LoginState;
import app.util.MemoryHelper;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.ui.box.activity.BoxLevelActivity;
import com.norbeno.ydhairpaint.ui.clock.ClockActivity;
import com.norbeno.ydhairpaint.ui.gobang.GobangActivity;
import com.norbeno.ydhairpaint.ui.jigsaw.home.JiHomeActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.AppleCountActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.CatCountActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.MathActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.MathBigActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.NumStudyActivity;
import com.norbeno.ydhairpaint.ui.rq.activity.child.StudyProgressActivity;
import com.norbeno.ydhairpaint.ui.xfer.list.XferListActivity;
import com.norbeno.ydhairpaint.ui.xmly.XmlyHomeActivity;
import com.yandi.nglreand.R;
import com.yandi.nglreand.wxapi.share.InviteDialog;

import java.lang.reflect.Field;
import java.time.Duration;

import lib.core.app.ui.home.adapter.HomePagerAdapter;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private MainActivity activity;

    /** The tap guard's last time is static and the clock restarts with each test. */
    @Before
    @After
    public void resetTapGuard() throws Exception {
        // Because of both annotations, the guard is cleared before and after every test, so a late
        // click time also cannot reach tests in other classes.
        Field last = LoginState.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Before
    public void start() {
        // setup() runs create, start and resume, and the idle lets posted work finish before pages
        // are used.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
    }

    private View page(int tab) {
        // Switching without smooth scroll and then idling lets the page fragment build its view
        // before getView() is read.
        activity.mViewPager.setCurrentItem(tab, false);
        ShadowLooper.idleMainLooper();
        return ((HomePagerAdapter) activity.mViewPager.getAdapter()).getItem(tab).getView();
    }

    /** Taps the view (past the tap guards) and names the screen it started. */
    private String open(View view) {
        // The clock moves one second before every tap, so no tap counts as too soon after the
        // previous one.
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        ShadowLooper.idleMainLooper();
        view.performClick();
        Intent next = shadowOf(activity).getNextStartedActivity();
        // getNextStartedActivity removes the intent it returns, so every tap is checked against
        // only what that tap started; "nothing" stands for no start.
        return next == null ? "nothing" : next.getComponent().getClassName();
    }

    @Test
    public void eachTileOpensItsScreen() {
        // Rows are tab index, view id on that tab, and expected screen. Tabs 1 and 2 share one set
        // of ids, and tabs 3 and 4 share another.
        Object[][] tiles = {
                {0, R.id.four_view_know_num, NumStudyActivity.class},
                {0, R.id.four_view_know_apple, AppleCountActivity.class},
                {0, R.id.four_view_tips, StudyProgressActivity.class},
                {1, R.id.five_view_know_num, CatCountActivity.class},
                {1, R.id.five_view_clock, ClockActivity.class},
                {1, R.id.five_view_know_add, MathActivity.class},
                {1, R.id.five_view_know_reduce, MathActivity.class},
                {1, R.id.five_view_tips, StudyProgressActivity.class},
                {2, R.id.five_view_know_num, CatCountActivity.class},
                {2, R.id.five_view_clock, ClockActivity.class},
                {2, R.id.five_view_know_add, MathActivity.class},
                {2, R.id.five_view_know_reduce, MathActivity.class},
                {2, R.id.five_view_tips, StudyProgressActivity.class},
                {3, R.id.lay_math_add, MathBigActivity.class},
                {3, R.id.lay_math_reduce, MathBigActivity.class},
                {3, R.id.lay_math_ride, MathBigActivity.class},
                {3, R.id.lay_math_except, MathBigActivity.class},
                {3, R.id.seven_view_tips, StudyProgressActivity.class},
                {4, R.id.lay_math_add, MathBigActivity.class},
                {4, R.id.lay_math_except, MathBigActivity.class},
                {4, R.id.seven_view_tips, StudyProgressActivity.class},
        };
        for (Object[] tile : tiles) {
            View view = page((Integer) tile[0]).findViewById((Integer) tile[1]);
            assertEquals("tab " + tile[0], ((Class<?>) tile[2]).getName(), open(view));
        }

        // Tab 6 is a grid of exactly four games, checked by adapter position.
        RecyclerView grid = page(6).findViewById(R.id.recycler_main_puzzle);
        Class<?>[] games = {XferListActivity.class, GobangActivity.class, JiHomeActivity.class, BoxLevelActivity.class};
        assertEquals(games.length, grid.getAdapter().getItemCount());
        for (int i = 0; i < games.length; i++) {
            assertEquals(games[i].getName(), open(grid.findViewHolderForAdapterPosition(i).itemView));
        }

        // The stories card on tab 5 is opened with a matching down and up touch at the same point
        // rather than performClick.
        View stories = page(5).findViewById(R.id.lay_fragment_home_music);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        long now = SystemClock.uptimeMillis();
        stories.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 10, 0));
        stories.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_UP, 10, 10, 0));
        assertEquals(XmlyHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());

        // a slow swipe up opens the stories page once, not on each move
        ShadowSystemClock.advanceBy(Duration.ofSeconds(1));
        now = SystemClock.uptimeMillis();
        stories.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 10, 200, 0));
        // y takes 150, 100 and 50, so three moves arrive 600 ms apart after the down at 200, and
        // only one start may result.
        for (int y = 150; y > 0; y -= 50) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(600));
            stories.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_MOVE, 10, y, 0));
        }
        assertEquals(XmlyHomeActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        // The second read comes back null, so the moves started the screen exactly once.
        assertEquals(null, shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void topButtonsOpenTheirScreens() {
        // Each header tap is checked separately, since open() consumes the started intent.
        assertEquals(RegisterActivity.class.getName(), open(activity.mTvRecharge));
        assertEquals(MineFragmentActivity.class.getName(), open(activity.mIvAvatar));
        assertEquals(StudyProgressActivity.class.getName(), open(activity.findViewById(R.id.tv_main_study_progress)));

        boolean music = MemoryHelper.getInstance().isMusicOpen();
        open(activity.mTvMusic);
        assertEquals(!music, MemoryHelper.getInstance().isMusicOpen());
        // The label names the state to switch to: if music was on, the tap turns it off and the
        // label then reads str_music_open.
        assertEquals(activity.getString(music ? R.string.str_music_open : R.string.str_music_close), activity.mTvMusic.getText().toString());
        // A second tap puts the stored music setting back for later tests.
        open(activity.mTvMusic);

        open(activity.findViewById(R.id.tv_main_study_share));
        // The dialog is shown through a fragment transaction, which commits only once the looper
        // has run.
        ShadowLooper.idleMainLooper();
        assertTrue(activity.getSupportFragmentManager().findFragmentByTag("InviteDialog") instanceof InviteDialog);
    }

    @Test
    public void vipWhoLogsOutGetsTheLoginButtonBack() throws Exception {
        // The server lives only in this test, and finally stops it, logs out and clears the stored
        // VIP end time even when an assertion fails.
        ApiServer server = new ApiServer(0);
        ApiClient.baseUrl = server.url();
        try {
            ServerApiTest.login("qq-home");
            Context context = RuntimeEnvironment.getApplication();
            new WechatPayPresenter(() -> context).pay(0, PricingTables.memberPrices[0], 0, PricingTables.memberBenefits[0]);
            await(() -> {
                try {
                    server.markPaid("prepay1");
                    return true;
                } catch (NullPointerException notYet) {
                    return false;
                }
            });
            // The result of the VIP query is ignored, and the wait below polls VipManager.isVip
            // until the end time has been fetched.
            VipManager.queryVipEndTime((ok, payTime, endTime) -> { });
            await(VipManager::isVip);
            EventBus.getDefault().post(new EventMessage(100));
            // Event 100 makes the screen re-read the VIP state, which hides the recharge button.
            assertEquals(View.GONE, activity.mTvRecharge.getVisibility());

            UserManager.getInstance().logout();
            EventBus.getDefault().post(new EventMessage(101));
            assertEquals(View.VISIBLE, activity.mTvRecharge.getVisibility());
            // After logout and event 101, the button returns with the login label.
            assertEquals("登录", activity.mTvRecharge.getText().toString());
        } finally {
            server.stop();
            UserManager.getInstance().logout();
            PrefsUtil.putString2("sp_key_vip_end_time", "");
        }
    }

    @Test
    public void nextStartShowsTheLastTab() {
        page(3);
        // The next activity is only built here; the setup() in the assertion runs after onPause,
        // which is expected to store tab 3 under "key_home_tab_index".
        ActivityController<MainActivity> next = Robolectric.buildActivity(MainActivity.class);
        activity.onPause();
        assertEquals(3, next.setup().get().mViewPager.getCurrentItem());
        // The stored tab is reset to 0 so later tests start on the first tab.
        PrefsUtil.putInt2("key_home_tab_index", 0);
    }
}
