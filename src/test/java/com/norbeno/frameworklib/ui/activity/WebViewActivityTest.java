/*
 * Calls openUrl on a plain host activity, then builds WebViewActivity from the intent that openUrl
 * started. The test checks that the screen loads the given asset page into its WebView and shows
 * the expected title.
 */
package com.norbeno.frameworklib.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.TextView;

import com.yandi.nglreand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class WebViewActivityTest {

    @Test
    public void openUrlLoadsThePageUnderItsTitle() {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        WebViewActivity.openUrl(host, "file:///android_asset/UserAgreement/privatecyzyx.html", true);
        // getNextStartedActivity returns the intent openUrl started, so the next screen is built
        // exactly from what openUrl put in it.
        Intent intent = shadowOf(host).getNextStartedActivity();

        WebViewActivity activity = Robolectric.buildActivity(WebViewActivity.class, intent).setup().get();
        WebView webView = activity.findViewById(R.id.web_view);
        assertEquals("file:///android_asset/UserAgreement/privatecyzyx.html", shadowOf(webView).getLastLoadedUrl());
        assertEquals("隐私政策", ((TextView) activity.findViewById(R.id.tv_web_title)).getText().toString());
    }
}
