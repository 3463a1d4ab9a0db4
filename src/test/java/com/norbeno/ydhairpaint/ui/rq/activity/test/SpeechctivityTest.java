/*
 * Checks that the speech screen reads typed text aloud, and still does after the activity is
 * stopped and restarted.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.widget.EditText;

import com.yandi.nglreand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeechctivityTest {

    @Test
    public void readsTypedTextAloud() {
        ActivityController<Speechctivity> screen = Robolectric.buildActivity(Speechctivity.class).setup();
        Speechctivity activity = screen.get();
        activity.findViewById(R.id.main_btn_read).performClick();
        // An empty field gets a prompt toast instead.
        assertEquals("请您输入要朗读的文字", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.main_edit_text)).setText("小猫钓鱼");
        activity.findViewById(R.id.main_btn_read).performClick();
        // The latest text-to-speech instance received the typed words.
        assertEquals("小猫钓鱼", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());

        // back from another screen, reading goes to a working engine
        screen.pause().stop().restart().start().resume();
        ((EditText) activity.findViewById(R.id.main_edit_text)).setText("小兔子");
        activity.findViewById(R.id.main_btn_read).performClick();
        // The instance looked up after the restart must still be running and have spoken the new
        // words, whether or not the screen made a fresh engine on return.
        ShadowTextToSpeech engine = shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance());
        assertFalse(engine.isShutdown());
        assertEquals("小兔子", engine.getLastSpokenText());
    }
}
