/*
 * Checks the cat-counting screen: a right answer is saved and a new count follows, and a screen
 * destroyed without finishing leaves no live hint timer. The first test finds the answer by
 * matching the adapter's count against the three labels, then taps a wrong box before the right
 * one.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.norbeno.ydhairpaint.greendao.GamePassLevelManager;

import butterknife.internal.TapGuard;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import io.reactivex.disposables.Disposable;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class CatCountActivityTest {

    @Test
    public void rightCountSavesAndAsksTheNextOne() {
        TapGuard.open();
        // Age 5 is the level under which the pass is saved below; the largest count allowed is 10.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatCountActivity.class)
                .putExtra("key_max_count", 10).putExtra("key_age", 5);
        CatCountActivity activity = Robolectric.buildActivity(CatCountActivity.class, intent).setup().get();
        ShadowLooper.idleMainLooper(3, TimeUnit.SECONDS);
        // busy false means the screen takes answers after its set-up delay.
        assertFalse(activity.busy);
        int answer = activity.adapter.getCount();
        TextView[] texts = {activity.mTvAnswer1, activity.mTvAnswer2, activity.mTvAnswer3};
        View[] boxes = {activity.mViewAnswer1, activity.mViewAnswer2, activity.mViewAnswer3};
        int right = 0;
        for (int i = 0; i < 3; i++) {
            if (texts[i].getText().toString().equals(String.valueOf(answer))) right = i;
        }
        // One box after the right one, wrapping round: right 2 taps box 0.
        boxes[(right + 1) % 3].performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(0, GamePassLevelManager.getInstance().getPassCount(5, "数一数"));
        // The box view is clicked, not its label.
        boxes[right].performClick();
        assertEquals(1, GamePassLevelManager.getInstance().getPassCount(5, "数一数"));
        ShadowLooper.idleMainLooper(10, TimeUnit.SECONDS);
        assertFalse(activity.busy);
        // The next question must have a different count.
        assertNotEquals(answer, activity.adapter.getCount());
        activity.finish();
    }

    @Test
    public void destroyedWithoutFinishStopsTheHintTimer() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CatCountActivity.class);
        ActivityController<CatCountActivity> screen = Robolectric.buildActivity(CatCountActivity.class, intent).setup();
        // The private timer is read by reflection once the screen is destroyed.
        Field timer = CatCountActivity.class.getDeclaredField("timer");
        timer.setAccessible(true);
        screen.pause().stop().destroy(); // as on a configuration change
        Disposable hints = (Disposable) timer.get(screen.get());
        // Passes if the timer never started or was disposed by destroy.
        assertTrue(hints == null || hints.isDisposed());
    }
}
