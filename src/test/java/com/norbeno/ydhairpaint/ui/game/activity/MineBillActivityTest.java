/*
 * Tests the order list with a local ApiServer in three states. With no user, a login panel leads
 * to the register screen. A logged-in user with no orders gets the empty panel with the no-bill
 * text. After a paid membership order and a pull refresh, one row replaces the panel.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import static app.account.api.ServerApiTest.await;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.frameworklib.user.UserManager;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.yandi.nglreand.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import app.account.api.ServerApiTest;
import app.account.api.WechatPayPresenter;
import app.config.PricingTables;
import app.network.ApiClient;
import server.ApiServer;

/** The order list against the stand-in server: logged-out panel, empty panel, then the paid order. */
@RunWith(RobolectricTestRunner.class)
public class MineBillActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 picks a free port; all requests go there through the static ApiClient.baseUrl.
        server = new ApiServer(0);
        ApiClient.baseUrl = server.url();
        UserManager.getInstance().logout();
    }

    @After
    public void tearDown() {
        server.stop();
        // Logging out here as well keeps this test's user away from whatever runs next.
        UserManager.getInstance().logout();
    }

    private static String panelTitle(MineBillActivity activity) {
        return ((TextView) activity.findViewById(R.id.tv_empty_title)).getText().toString();
    }

    @Test
    public void loggedOutShowsTheLoginPanel() {
        MineBillActivity activity = Robolectric.setupActivity(MineBillActivity.class);
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_empty).getVisibility());
        assertEquals(activity.getString(R.string.str_login_no_tips), panelTitle(activity));
        // The panel's button is expected to send a logged-out user to the register screen.
        activity.findViewById(R.id.lay_empty_sure).performClick();
        assertEquals(RegisterActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void ordersReplaceTheEmptyPanel() throws Exception {
        ServerApiTest.login("qq-bill");
        MineBillActivity activity = Robolectric.setupActivity(MineBillActivity.class);
        // The order query runs off the main thread, so the empty panel is waited for rather than
        // checked at once.
        await(() -> activity.findViewById(R.id.view_empty).getVisibility() == View.VISIBLE);
        assertEquals(activity.getString(R.string.str_bill_no_tips), panelTitle(activity));

        Context context = RuntimeEnvironment.getApplication();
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
        ((SmartRefreshLayout) activity.findViewById(R.id.refresh_layout)).autoRefresh();
        RecyclerView list = activity.findViewById(R.id.recycler_view);
        // Exactly one row is expected: the single order made above.
        await(() -> list.getAdapter().getItemCount() == 1);
        assertEquals(View.GONE, activity.findViewById(R.id.view_empty).getVisibility());
    }
}
