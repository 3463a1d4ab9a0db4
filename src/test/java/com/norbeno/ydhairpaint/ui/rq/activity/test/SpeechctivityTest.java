package com.norbeno.ydhairpaint.ui.rq.activity.test;

import static org.junit.Assert.assertEquals;

import android.widget.EditText;

import com.yandi.nglreand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.shadows.ShadowToast;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SpeechctivityTest {

    @Test
    public void readsTypedTextAloud() {
        Speechctivity activity = Robolectric.setupActivity(Speechctivity.class);
        activity.findViewById(R.id.main_btn_read).performClick();
        assertEquals("请您输入要朗读的文字", ShadowToast.getTextOfLatestToast());
        ((EditText) activity.findViewById(R.id.main_edit_text)).setText("小猫钓鱼");
        activity.findViewById(R.id.main_btn_read).performClick();
        assertEquals("小猫钓鱼", shadowOf(ShadowTextToSpeech.getLastTextToSpeechInstance()).getLastSpokenText());
    }
}
