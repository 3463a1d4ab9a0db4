/*
 * Starts XmlyHomeActivity through its static start helper and checks that its web view first loads
 * AppConfig.linkUrl. It then gives the shadow web view a history of two entries. The first Back
 * steps back in that history without showing XmlyCloseDialog. The second Back, with no history
 * left, shows the dialog, and the dialog's confirm button finishes the activity.
 */
package com.norbeno.ydhairpaint.ui.xmly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;

import app.config.AppConfig;

import com.norbeno.frameworklib.widget.webview.TbsWebView;
import com.norbeno.ydhairpaint.ui.xmly.dialog.XmlyCloseDialog;
import com.yandi.nglreand.R;

import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowWebView;

@RunWith(RobolectricTestRunner.class)
public class XmlyHomeActivityTest {

    private void back(XmlyHomeActivity activity) {
        // Past the tap guard's window, so each Back counts.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS);
        // onKeyDown is called directly; idleMainLooper then runs what it posted, such as the
        // dialog fragment's commit, before the fragment manager is queried.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        ShadowLooper.idleMainLooper();
    }

    @Test
    public void backWalksTheHistoryThenAsksBeforeClosing() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        XmlyHomeActivity.start(host);
        // Robolectric only records the intent, so it is fetched and used to build the activity.
        Intent intent = shadowOf(host).getNextStartedActivity();
        XmlyHomeActivity activity = Robolectric.buildActivity(XmlyHomeActivity.class, intent).setup().get();

        TbsWebView webView = activity.findViewById(R.id.web_view_music);
        ShadowWebView web = shadowOf(webView);
        assertEquals(AppConfig.linkUrl, web.getLastLoadedUrl());
        web.pushEntryToHistory(AppConfig.linkUrl);
        // With two entries the shadow is at index 1; one Back leaves index 0, so canGoBack turns
        // false.
        web.pushEntryToHistory(AppConfig.linkUrl + "/story");

        back(activity);
        assertNull(activity.getSupportFragmentManager().findFragmentByTag("XmlyCloseDialog"));
        assertFalse(webView.canGoBack());

        back(activity);
        XmlyCloseDialog dialog = (XmlyCloseDialog) activity.getSupportFragmentManager().findFragmentByTag("XmlyCloseDialog");
        assertNotNull(dialog);
        // Showing the dialog does not finish the activity; only its confirm button does.
        assertFalse(activity.isFinishing());
        dialog.getDialog().findViewById(R.id.tv_close_sure).performClick();
        assertTrue(activity.isFinishing());
    }
}
