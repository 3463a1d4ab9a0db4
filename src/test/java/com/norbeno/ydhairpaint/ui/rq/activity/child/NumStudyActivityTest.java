/*
 * Steps through the number-learning screen: it opens on 1 with its rhyme, the right arrow moves to
 * 2 and saves progress, and from 2 the left arrow is held by the pay gate.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;
import com.yandi.nglreand.R;

import butterknife.internal.TapGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class NumStudyActivityTest {

    @Test
    public void showsOneThenNextAndSavesThenThePayGate() {
        TapGuard.open();
        NumStudyActivity activity = Robolectric.setupActivity(NumStudyActivity.class);
        // Three seconds of looper time for the first number to be shown.
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("1", activity.mTvNumCopy.getText().toString());
        assertEquals("1像筷子细又长", activity.mTvNumLikeWhat.getText().toString());
        activity.findViewById(R.id.iv_cat_right).performClick();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        assertEquals("2", activity.mTvNumCopy.getText().toString());
        // The pass count equals the number now reached.
        assertEquals(2, GamePassLevelManager.getInstance().getPassCount(4, "认识数字"));
        // from 2 on the pay gate stands before every tap of a non-VIP child
        activity.findViewById(R.id.iv_cat_left).performClick();
        // The left tap leaves 2 showing.
        assertEquals("2", activity.mTvNumCopy.getText().toString());
        ShadowLooper.idleMainLooper(); // lets ButterKnife take taps again
        assertFalse(activity.getSupportFragmentManager().getFragments().isEmpty()); // login, then the paywall
    }
}
