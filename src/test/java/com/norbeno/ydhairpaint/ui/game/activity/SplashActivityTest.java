/*
 * Tests the splash screen's consent flow and its start-up price load. On a first start a consent
 * dialog is shown. Agreeing stores consent and opens home, refusing finishes with no next screen,
 * and each link in the text opens its page in the web view. Once consent is stored, the splash
 * goes straight home. Every start loads prices and story settings from the server, and stored
 * prices are used when the server is gone.
 */
package com.norbeno.ydhairpaint.ui.game.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.widget.TextView;

import app.account.api.ServerApiTest;
import app.audio.MusicPaths;
import app.config.AppConfig;
import app.config.PricingTables;
import app.network.ApiClient;
import app.dialog.AgreementDialog;
import app.prefs.PrefsUtil;
import app.regular.ViewIds;

import com.norbeno.frameworklib.ui.activity.WebViewActivity;
import com.norbeno.ydhairpaint.ui.xmly.config.XmlyConfig;
import com.yandi.nglreand.R;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import server.ApiServer;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Before
    public void firstStart() {
        // PrefsUtil keeps its preferences object across tests: start each one without consent.
        PrefsUtil.putBoolean2("sp_show_agreement", false);
    }

    private SplashActivity start() {
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Posted work such as showing the dialog or starting home has run by the time the activity
        // is returned.
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private TextView consentView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Every dialog check first demands that the latest dialog is still showing.
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    @Test
    public void agreeRecordsConsentAndOpensHome() {
        SplashActivity activity = start();
        consentView(ViewIds.tv_regular_positive).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AgreementDialog.isAgreementShown());
        // The consent flag is set before home opens, so the next start can skip the dialog.
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void disagreeFinishesWithoutHome() {
        SplashActivity activity = start();
        consentView(ViewIds.tv_regular_negative).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(activity.isFinishing());
        assertFalse(AgreementDialog.isAgreementShown());
        assertNull(shadowOf(activity).getNextStartedActivity());
    }

    @Test
    public void eachLinkOpensItsPage() {
        SplashActivity activity = start();
        TextView describe = consentView(ViewIds.tv_regular_describe);
        Spanned text = (Spanned) describe.getText();
        // Taken in text order, the links are expected to open the agreement page first and then
        // the privacy page.
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        StringBuilder urls = new StringBuilder();
        for (ClickableSpan link : links) {
            // Calling onClick directly skips touch handling, so the web view is expected to start
            // once per link.
            link.onClick(describe);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            urls.append(intent.getStringExtra("key_url")).append(' ');
        }
        assertEquals(MusicPaths.getAgreementUrl() + " " + MusicPaths.getPrivacyUrl() + " ", urls.toString());
        // Following the links leaves the splash open, so consent can still be given.
        assertFalse(activity.isFinishing());
    }

    @Test
    public void secondStartGoesStraightHome() {
        AgreementDialog.setAgreementShown();
        SplashActivity activity = start();
        // With consent stored, no dialog is ever created.
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void everyStartLoadsServerPricesAndStoriesElseStoredPrices() throws Exception {
        File params = File.createTempFile("params", ".json");
        // Six underscore-separated prices and a story entry with its link and title. A start is
        // expected to put 8.8 in memberPrices[0], store the whole string under "key_price_value",
        // and give the story link and title through XmlyConfig.build.
        Files.write(params.toPath(), ("[{\"paramcode\": \"child_pay_price\", \"paramvalue\": \"8.8_25.5_39.9_9.9_59.99_89.99\"},"
                + "{\"paramcode\": \"child_xmly_home\", \"paramname\": \"听故事\", \"paramvalue\": \"http://127.0.0.1/stories\"}]")
                .getBytes(StandardCharsets.UTF_8));
        // The server file path is set before the ApiServer is created.
        System.setProperty("server.params", params.getPath());
        ApiServer server = new ApiServer(0);
        // The defaults are saved first so finally can restore the shared static fields.
        String defaultUrl = ApiClient.baseUrl, linkUrl = AppConfig.linkUrl, storyName = AppConfig.storyName;
        ApiClient.baseUrl = server.url();
        try {
            start();
            // The price load is asynchronous, so the test waits until the first price changes from
            // its default.
            ServerApiTest.await(() -> PricingTables.memberPrices[0] == 8.8f);
            assertEquals("8.8_25.5_39.9_9.9_59.99_89.99", PrefsUtil.getString3("key_price_value", ""));
            assertEquals("http://127.0.0.1/stories", XmlyConfig.build(true));
            assertEquals("听故事", XmlyConfig.build(false));
            VipActivity vip = Robolectric.buildActivity(VipActivity.class).setup().get();
            ShadowLooper.idleMainLooper();
            // The quarter plan shows the second price, 25.5, with its unit.
            assertEquals("25.5元", ((TextView) vip.findViewById(R.id.tv_quarter_price)).getText().toString());

            server.stop();
            // With the server stopped and prices back to 6.6, 19.9 and 29.9, only the stored
            // string can supply 39.9. The third price is read right after start() with no wait, so
            // the stored prices are applied during start-up.
            PricingTables.memberPrices = new float[]{6.6f, 19.9f, 29.9f};
            AgreementDialog.setAgreementShown();
            start();
            assertEquals(39.9f, PricingTables.memberPrices[2], 0);
        } finally {
            server.stop();
            System.clearProperty("server.params");
            ApiClient.baseUrl = defaultUrl;
            AppConfig.linkUrl = linkUrl;
            AppConfig.storyName = storyName;
            PricingTables.memberPrices = new float[]{6.6f, 19.9f, 29.9f};
            // The stored price string is cleared so later starts go back to the default prices.
            PrefsUtil.putString2("key_price_value", "");
        }
    }
}
