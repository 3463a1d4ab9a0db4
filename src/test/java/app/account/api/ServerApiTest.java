/*
 * Each test starts an ApiServer on a free port, points ApiClient at it, and begins logged out with
 * no saved VIP end time. Presenters answer through view callbacks that write into the fields.
 * await polls those fields while idling the main looper, so results posted back from network
 * threads get delivered. login() and await() are public statics that other tests reuse.
 */
package app.account.api;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import com.norbeno.frameworklib.user.UserInfo;
import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.ui.rq.bean.MineBillInfo;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.Callable;

import app.config.PricingTables;
import app.network.ApiClient;
import app.prefs.PrefsUtil;
import app.vip.util.VipManager;
import server.ApiServer;

/** The server API through the app's presenters against the stand-in server. */
@RunWith(RobolectricTestRunner.class)
public class ServerApiTest {

    private ApiServer server;
    private List<MineBillInfo> bills;
    private String error;
    private String vipEnd;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; url() reports the address the client must use.
        server = new ApiServer(0);
        ApiClient.baseUrl = server.url();
        UserManager.getInstance().logout();
        PrefsUtil.putString2("sp_key_vip_end_time", "");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Polls up to 250 times with 20 ms sleeps, about five seconds, idling the main looper between
     * checks. The final assertion fails the test if the condition never held.
     */
    public static void await(Callable<Boolean> done) throws Exception {
        for (int i = 0; i < 250 && !done.call(); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        assertTrue(done.call());
    }

    private final MineBillView billView = new MineBillView() {
        public void onError(int errorCode, String desc) {
            error = errorCode + " " + desc;
        }

        public void onBillsLoaded(List<MineBillInfo> list) {
            bills = list;
        }

        public void onNoLogin() {
            error = "no login";
        }
    };

    /** Logs in by openId through OpenIdLoginPresenter, as the login screen does. */
    public static void login(String openId) throws Exception {
        new OpenIdLoginPresenter(new LoginView() {
            public void onLoginSuccess(UserInfo userInfo) {
            }

            public void onLoginError(int retCode, String desc) {
            }
        }).loginWithOpenId(openId, "Tom", "http://127.0.0.1/a.png");
        // The LoginView callbacks do nothing, so the test detects completion from UserManager's
        // login state instead.
        await(() -> UserManager.getInstance().isLogin());
    }

    @Test
    public void loginByOpenIdSavesTheUser() throws Exception {
        login("qq-1");
        assertEquals("qq-1", UserManager.getInstance().getOpenId());
        assertEquals("Tom", UserManager.getInstance().getNickName());
        assertEquals("http://127.0.0.1/a.png", UserManager.getInstance().getAvatar());
    }

    @Test
    public void paidOrderIsBilledAndGivesVipEndTime() throws Exception {
        login("qq-2");
        Context context = RuntimeEnvironment.getApplication();
        new WechatPayPresenter(() -> context).pay(0, PricingTables.memberPrices[0], 0, PricingTables.memberBenefits[0]);
        // The pay flow ends by starting an activity, so the test waits for that before checking
        // the unpaid state.
        await(() -> shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null);

        new MineBillPresenter(billView).loadBills(1);
        await(() -> bills != null);
        // Before the order is marked paid, the bill list is empty and the user is not a VIP.
        assertTrue(bills.isEmpty());
        VipManager.queryVipEndTime((ok, payTime, endTime) -> vipEnd = endTime);
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(VipManager.isVip());

        server.markPaid("prepay1");
        // Clearing bills makes the next await wait for this new load rather than pass on the old
        // list.
        bills = null;
        new MineBillPresenter(billView).loadBills(1);
        await(() -> bills != null);
        assertEquals(1, bills.size());
        assertTrue(bills.get(0).getDesc().contains(PricingTables.memberBenefits[0]));

        VipManager.queryVipEndTime((ok, payTime, endTime) -> vipEnd = endTime);
        await(() -> vipEnd != null);
        assertTrue(VipManager.isVip());
        // A week from the payment, less the time since (the clock offset from login can lag a little).
        assertEquals(7 * 24L * 3600 * 1000, VipManager.getRemainingVipTime(), 60_000);
    }

    @Test
    public void serverErrorReachesTheViewsErrorPath() throws Exception {
        login("qq-3");
        // A fresh server has no record of the user just logged in, so the bill request fails there
        // and onError writes the code and message into error.
        server.stop();
        server = new ApiServer(0);
        ApiClient.baseUrl = server.url();
        new MineBillPresenter(billView).loadBills(1);
        await(() -> error != null);
        assertEquals("404 no such user", error);
    }
}
