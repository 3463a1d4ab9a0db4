/*
 * Tests the About screen's two account actions with a user logged in on a local ApiServer. Logging
 * out clears the user at once and moves to the register screen. Cancelling the account first opens
 * PrivateActivity, then waits for the server round trip before the user is cleared and the
 * register screen follows.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import static app.account.api.ServerApiTest.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import com.norbeno.frameworklib.user.UserManager;
import com.yanding.regularlib.ui.PrivateActivity;
import com.yandi.nglreand.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import app.account.api.ServerApiTest;
import app.network.ApiClient;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class AboutActivityTest {

    private ApiServer server;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system choose a free port for the server.
        server = new ApiServer(0);
        ApiClient.baseUrl = server.url();
        UserManager.getInstance().logout();
        // Each test begins logged in, after a logout that drops any earlier user.
        ServerApiTest.login("qq-about");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private static String next(AboutActivity activity) {
        Intent intent = shadowOf(activity).getNextStartedActivity();
        // Each call takes the next started intent off the shadow's queue, so repeated calls read
        // screens in start order; null means no further start.
        return intent == null ? null : intent.getComponent().getClassName();
    }

    @Test
    public void logOutClearsTheUser() {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        // The version label is expected to read "1.0.0" in the test build.
        assertEquals("1.0.0", ((TextView) activity.findViewById(R.id.tv_version)).getText().toString());
        activity.findViewById(R.id.tv_login_out).performClick();
        // lets ButterKnife's tap guard re-enable clicks for the tests after this one
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(UserManager.getInstance().isLogin());
        assertEquals(RegisterActivity.class.getName(), next(activity));
        assertTrue(activity.isFinishing());
    }

    @Test
    public void cancelReachesTheServerThenLogsOut() throws Exception {
        AboutActivity activity = Robolectric.setupActivity(AboutActivity.class);
        activity.findViewById(R.id.tv_login_un_register).performClick();
        // PrivateActivity is started at once, before the server has answered.
        assertEquals(PrivateActivity.class.getName(), next(activity));
        // Logout happens only once the cancel request returns, so the test polls for it.
        await(() -> !UserManager.getInstance().isLogin());
        assertEquals(RegisterActivity.class.getName(), next(activity));
    }
}
