/*
 * setUp gives each test an ApiServer on a free port, a logged-out user with no saved VIP end time,
 * and a VipActivity to host the paywall. tearDown puts back the static pay result, signs out and
 * resets the RxJava plugins, so static state does not reach the next test. payFor drives one
 * purchase end to end. It opens RechargeDialog, checks the three prices and clicks a plan. It then
 * feeds the started pay intent into WXPayEntryActivity, whose creation delivers the pay result.
 */
package app.dialog;

import static app.account.api.ServerApiTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.ui.game.activity.RegisterActivity;
import com.norbeno.ydhairpaint.ui.game.activity.VipActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.tauth.Tencent;
import com.yandi.nglreand.R;
import com.yandi.nglreand.wxapi.WXPayEntryActivity;

import io.reactivex.plugins.RxJavaPlugins;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import app.account.api.ServerApiTest;
import app.network.ApiClient;
import app.prefs.PrefsUtil;
import app.util.ConfigStore;
import app.vip.util.VipManager;
import server.ApiServer;
import standin.WeChatClient;

/** The VIP paywall, WeChat pay result and QQ login, from the VIP screen. */
@RunWith(RobolectricTestRunner.class)
public class RechargeLoginTest {

    private ApiServer server;
    private VipActivity activity;

    @Before
    public void setUp() throws Exception {
        server = new ApiServer(0);
        ApiClient.baseUrl = server.url();
        UserManager.getInstance().logout();
        PrefsUtil.putString2("sp_key_vip_end_time", "");
        activity = Robolectric.buildActivity(VipActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        server.stop();
        // Cancel is the default result, so a test that does not set ERR_OK gets an unpaid order.
        WeChatClient.payResult = BaseResp.ErrCode.ERR_USER_CANCEL;
        Tencent.signOut();
        RxJavaPlugins.reset();
    }

    /**
     * getNextStartedActivity removes the intent it returns, so repeated calls drain the queue.
     */
    private Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /** Picks a plan on the paywall and lets the WeChat stand-in answer through WXPayEntryActivity. */
    private RechargeDialog payFor(int card) throws Exception {
        RechargeDialog dialog = RechargeDialog.showRecharge(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        View view = dialog.getView();
        assertEquals("6.6元", ((TextView) view.findViewById(R.id.tv_week_price)).getText().toString());
        assertEquals("19.9元", ((TextView) view.findViewById(R.id.tv_quarter_price)).getText().toString());
        assertEquals("29.9元", ((TextView) view.findViewById(R.id.tv_year_price)).getText().toString());
        // Drains intents started earlier, so the await below can only see the one the plan click
        // starts.
        while (nextStarted() != null) {
        }
        view.findViewById(card).performClick();
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);
        Intent payResult = nextStarted();
        assertEquals(WXPayEntryActivity.class.getName(), payResult.getComponent().getClassName());
        // Creating WXPayEntryActivity with the pay intent is the step that hands the pay result
        // back to the app.
        Robolectric.buildActivity(WXPayEntryActivity.class, payResult).create();
        shadowOf(Looper.getMainLooper()).idle();
        return dialog;
    }

    @Test
    public void unpaidOrderLeavesTheUserLocked() throws Exception {
        ServerApiTest.login("qq-10");
        RechargeDialog dialog = payFor(R.id.lay_recharge_week);
        // With the cancelled default, the paywall stays open and no VIP time is granted.
        assertTrue(dialog.isAdded());
        assertFalse(VipManager.isVip());
    }

    @Test
    public void paywallClosedBeforeTheOrderArrivesStartsNoPayment() throws Exception {
        ServerApiTest.login("qq-13");
        // RxJava passes errors that no subscriber can take to this handler, so the list collects
        // them instead of their being thrown.
        List<Throwable> crashes = new ArrayList<>(); // what would end the app on a device
        RxJavaPlugins.setErrorHandler(crashes::add);
        RechargeDialog dialog = RechargeDialog.showRecharge(activity, null);
        shadowOf(Looper.getMainLooper()).idle();
        while (nextStarted() != null) {
        }
        dialog.getView().findViewById(R.id.lay_recharge_week).performClick();
        dialog.dismiss();
        activity.getSupportFragmentManager().executePendingTransactions(); // closed before the answer is handled
        // markPaid throws NullPointerException while the server has no such order, so await
        // retries until the order request has reached the server.
        await(() -> {
            try {
                server.markPaid("prepay1"); // the order is on the server, its answer on the way
                return true;
            } catch (NullPointerException notYet) {
                return false;
            }
        });
        // About 200 ms of idling gives the order's answer time to come back and be handled with
        // the paywall gone.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals("[]", crashes.toString());
        assertNull(nextStarted());
    }

    @Test
    public void paidResultSavesTheVipEndDate() throws Exception {
        ServerApiTest.login("qq-11");
        WeChatClient.payResult = BaseResp.ErrCode.ERR_OK;
        RechargeDialog dialog = payFor(R.id.lay_recharge_year);
        assertFalse(dialog.isAdded());
        assertTrue(VipManager.isVip());
        // Rounds the gap between the saved end time and now to whole days, so a few seconds either
        // way still give 366 for the year plan.
        long days = Math.round((ConfigStore.parseTime(PrefsUtil.getString3("sp_key_vip_end_time", ""))
                - System.currentTimeMillis()) / (24 * 3600 * 1000.0));
        assertEquals(366, days);
    }

    @Test
    public void qqLoginFromTheLoginPromptSavesTheUser() throws Exception {
        // While logged out, showRecharge returns null and shows a LoginDialog under the tag "tag"
        // instead of the paywall.
        assertNull(RechargeDialog.showRecharge(activity, null));
        shadowOf(Looper.getMainLooper()).idle();
        LoginDialog prompt = (LoginDialog) activity.getSupportFragmentManager().findFragmentByTag("tag");
        prompt.getView().findViewById(R.id.tv_pay_sure).performClick();
        Intent intent = nextStarted();
        assertEquals(RegisterActivity.class.getName(), intent.getComponent().getClassName());

        ActivityController<RegisterActivity> registerScreen = Robolectric.buildActivity(RegisterActivity.class, intent).setup();
        RegisterActivity register = registerScreen.get();
        // The sign-in data is set before the button tap, so the login flow returns this openId and
        // nickname.
        Tencent.signIn("qq-openid-12", "小明", "http://127.0.0.1/m.png");
        register.findViewById(R.id.tv_login_agreement).performClick();
        register.findViewById(R.id.iv_login_qq).performClick();
        // The register screen finishing marks the end of the login, and the saved user is checked
        // after it.
        await(register::isFinishing);
        assertEquals("qq-openid-12", UserManager.getInstance().getOpenId());
        assertEquals("小明", UserManager.getInstance().getNickName());
        // Once logged in, showRecharge returns the paywall instead of null.
        assertNotNull(RechargeDialog.showRecharge(activity, null));
        // The view is looked up before the screen is destroyed, then checked to have left EventBus
        // on destroy.
        View loginView = register.findViewById(R.id.view_user_login);
        registerScreen.pause().stop().destroy();
        assertFalse(EventBus.getDefault().isRegistered(loginView));
    }
}
