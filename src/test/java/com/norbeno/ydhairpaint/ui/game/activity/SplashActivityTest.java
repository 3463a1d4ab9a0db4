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

import app.audio.MusicPaths;
import app.dialog.AgreementDialog;
import app.prefs.PrefsUtil;
import app.regular.ViewIds;

import com.norbeno.frameworklib.ui.activity.WebViewActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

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
        ShadowLooper.idleMainLooper();
        return activity;
    }

    private TextView consentView(int id) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        return dialog.findViewById(id);
    }

    @Test
    public void agreeRecordsConsentAndOpensHome() {
        SplashActivity activity = start();
        consentView(ViewIds.tv_regular_positive).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(AgreementDialog.isAgreementShown());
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
        ClickableSpan[] links = text.getSpans(0, text.length(), ClickableSpan.class);
        StringBuilder urls = new StringBuilder();
        for (ClickableSpan link : links) {
            link.onClick(describe);
            Intent intent = shadowOf(activity).getNextStartedActivity();
            assertEquals(WebViewActivity.class.getName(), intent.getComponent().getClassName());
            urls.append(intent.getStringExtra("key_url")).append(' ');
        }
        assertEquals(MusicPaths.getDefaultNumberSound() + " " + MusicPaths.getFallbackNumberSound() + " ", urls.toString());
        assertFalse(activity.isFinishing());
    }

    @Test
    public void secondStartGoesStraightHome() {
        AgreementDialog.setAgreementShown();
        SplashActivity activity = start();
        assertNull(ShadowDialog.getLatestDialog());
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
        assertTrue(activity.isFinishing());
    }
}
