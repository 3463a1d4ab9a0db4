/*
 * Runs one round of the apple-counting screen: a wrong basket saves nothing, the right one records
 * a pass, and the next round shows one more apple.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;

import butterknife.internal.TapGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class AppleCountActivityTest {

    @Test
    public void rightBasketSavesAndFliesApplesThenNextRound() {
        TapGuard.open();
        AppleCountActivity activity = Robolectric.setupActivity(AppleCountActivity.class);
        // Ten seconds of looper time for the round's set-up to finish.
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertEquals(2, activity.apples.size());
        TextView right = null, wrong = null;
        // The basket reading 2 matches the two apples; wrong ends up as whichever other basket
        // came last.
        for (TextView basket : new TextView[]{activity.tvBasketOne, activity.tvBasketTwo, activity.tvBasketThree}) {
            if (basket.getText().toString().equals("2")) right = basket; else wrong = basket;
        }
        wrong.performClick();
        ShadowLooper.idleMainLooper();
        // Pass counts are looked up by level 4 and this game's name.
        assertEquals(0, GamePassLevelManager.getInstance().getPassCount(4, "数水果"));
        right.performClick();
        assertEquals(1, GamePassLevelManager.getInstance().getPassCount(4, "数水果"));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        // After the right answer the next round adds an apple: 2 becomes 3.
        assertEquals(3, activity.apples.size());
    }
}
