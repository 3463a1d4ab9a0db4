/*
 * createThenLock sets a pattern on CreateGestureActivity by drawing it twice, then builds
 * GestureLoginActivity from the intent that screen starts. Each test then draws a pattern on the
 * lock screen and checks whether it opens MainActivity or shows the error message. draw turns cell
 * indices into touch events on the 3x3 grid.
 */
package com.norbeno.frameworklib.widget.lock.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;

import com.norbeno.frameworklib.widget.lock.widget.LockPatternView;
import com.norbeno.ydhairpaint.ui.game.activity.MainActivity;
import com.yandi.nglreand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

@RunWith(RobolectricTestRunner.class)
public class GestureLoginActivityTest {

    /** Draws through the cells given as indices 0..8, row by row. */
    private static void draw(LockPatternView view, int... cells) {
        long t = SystemClock.uptimeMillis();
        for (int i = 0; i < cells.length; i++) {
            // Cell centres sit at odd sixths of the view: cell 5 is column 2, row 1, so x is 5/6
            // of the width and y half the height.
            float x = view.getWidth() * (cells[i] % 3 * 2 + 1) / 6f, y = view.getHeight() * (cells[i] / 3 * 2 + 1) / 6f;
            // The first cell gets ACTION_DOWN and later ones ACTION_MOVE, and ACTION_UP follows at
            // the last point, all with the same event time.
            view.dispatchTouchEvent(MotionEvent.obtain(t, t, i == 0 ? MotionEvent.ACTION_DOWN : MotionEvent.ACTION_MOVE, x, y, 0));
            if (i == cells.length - 1) view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, x, y, 0));
        }
    }

    /** Sets the pattern through the create screen (drawn twice), which opens the lock screen. */
    private static GestureLoginActivity createThenLock(int... cells) {
        CreateGestureActivity create = Robolectric.buildActivity(CreateGestureActivity.class).setup().get();
        draw(create.lockPatternView, cells);
        draw(create.lockPatternView, cells);
        Intent next = Shadows.shadowOf(create).getNextStartedActivity();
        // Two matching draws on the create screen make it start the lock screen.
        assertEquals(GestureLoginActivity.class.getName(), next.getComponent().getClassName());
        return Robolectric.buildActivity(GestureLoginActivity.class, next).setup().get();
    }

    @Test
    public void storedPatternOpensTheHomeScreen() {
        GestureLoginActivity lock = createThenLock(0, 1, 2, 5, 8);
        draw(lock.lockPatternView, 0, 1, 2, 5, 8);
        assertTrue(lock.isFinishing());
        assertEquals(MainActivity.class.getName(), Shadows.shadowOf(lock).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void otherPatternIsRefused() {
        GestureLoginActivity lock = createThenLock(0, 3, 6, 7);
        // Draws a four-cell pattern other than the stored one.
        draw(lock.lockPatternView, 0, 1, 2, 5);
        assertFalse(lock.isFinishing());
        assertEquals(lock.getString(R.string.gesture_error), lock.messageView.getText().toString());
    }
}
