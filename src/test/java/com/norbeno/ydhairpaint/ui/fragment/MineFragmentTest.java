/*
 * Runs the profile screen against a local ApiServer whose address goes into the static
 * ApiClient.baseUrl. A test user logs in and pays for the first membership plan, and the server
 * marks the order paid. The screen then starts pointed at an address with no listener, and the
 * real address is typed into its base-URL field. After that, event 100 is expected to show the VIP
 * end date, and logout with event 101 brings back the login prompt.
 */
package com.norbeno.ydhairpaint.ui.fragment;

import static app.account.api.ServerApiTest.await;
import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.ui.game.activity.MineFragmentActivity;
import com.yandi.nglreand.R;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.api.ServerApiTest;
import app.account.api.WechatPayPresenter;
import app.config.AppConfig;
import app.config.PricingTables;
import app.event.EventMessage;
import app.network.ApiClient;
import app.prefs.PrefsUtil;
import server.ApiServer;

/** The profile against the stand-in server, reached through the base-URL field. */
@RunWith(RobolectricTestRunner.class)
public class MineFragmentTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port; url() reports the address actually bound.
        server = new ApiServer(0);
        ApiClient.baseUrl = server.url();
        // Every test starts with no user, whatever the previous test left.
        UserManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        server.stop();
        // Static config outlives the test, so the flag set in the test is turned back off.
        AppConfig.enabled = false;
        // the prefs outlive the test: no VIP left behind for the tests after this one
        PrefsUtil.putString2("sp_key_vip_end_time", "");
    }

    private static String text(MineFragmentActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    @Test
    public void paidUserSeesVipEndUntilLoggedOut() throws Exception {
        // The server answers this login with the nick "Tom", which the screen shows below.
        ServerApiTest.login("qq-mine");
        Context context = RuntimeEnvironment.getApplication();
        // Orders the first plan with its price and benefit; the order reaches the server on its
        // own thread, hence the wait that follows.
        new WechatPayPresenter(() -> context).pay(0, PricingTables.memberPrices[0], 0, PricingTables.memberBenefits[0]);
        // the order is on the server once markPaid finds it
        await(() -> {
            try {
                server.markPaid("prepay1");
                return true;
            } catch (NullPointerException notYet) {
                return false;
            }
        });

        String url = server.url();
        // Port 1 on loopback has no listener, so the screen starts with a base URL that does not
        // answer. Only the address typed into the field can make the later expiry text appear.
        ApiClient.baseUrl = "http://127.0.0.1:1/";
        AppConfig.enabled = true;
        MineFragmentActivity activity = Robolectric.setupActivity(MineFragmentActivity.class);
        assertEquals("Tom", text(activity, R.id.mine_tv_nick));
        ((EditText) activity.findViewById(R.id.edt_input_url)).setText(url);
        activity.findViewById(R.id.btn_input_url).performClick();
        // Event 100 is posted after the address change, so the refresh it triggers goes to the
        // working server.
        EventBus.getDefault().post(new EventMessage(100));
        await(() -> text(activity, R.id.mine_tv_expire).startsWith("有效期至"));
        assertEquals(View.GONE, activity.findViewById(R.id.mine_tv_open_vip).getVisibility());

        UserManager.getInstance().logout();
        EventBus.getDefault().post(new EventMessage(101));
        // The assertions follow the post directly, so event 101 is expected to be handled on the
        // posting thread.
        assertEquals(activity.getString(R.string.str_go_login), text(activity, R.id.mine_tv_nick));
        assertEquals(View.VISIBLE, activity.findViewById(R.id.mine_tv_open_vip).getVisibility());
    }
}
