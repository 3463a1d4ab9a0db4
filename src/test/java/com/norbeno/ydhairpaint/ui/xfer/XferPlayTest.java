/*
 * Drives the xfer flow end to end under Robolectric. Tapping the list activity's first grid row
 * starts XferActivity. solve() then drags by each hint until the level reports none. clickNext
 * finds the result popup's next button among the window manager's root views. After a background
 * cycle the board must still be unsolved. After the second clear the resumed list must show
 * progress 2, XferListItemInfo tags on rows 1 and 2, and an Integer tag on row 3.
 */
package com.norbeno.ydhairpaint.ui.xfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.ydhairpaint.ui.xfer.list.XferListActivity;
import com.norbeno.ydhairpaint.ui.xfer.list.XferListItemInfo;
import com.norbeno.ydhairpaint.ui.xfer.play.XferActivity;
import com.norbeno.ydhairpaint.ui.xfer.play.view.XferView;
import com.yandi.nglreand.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowWindowManagerImpl;


/**
 * One play path: the grid opens the first level, the pieces are dragged into place, the result
 * leads to the next level, the screen survives the background, a cleared level is saved and the
 * grid shows it; the locked level after it asks for payment.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XferPlayTest {

    /**
     * Down time and event time are both now, with meta state 0; the event is recycled after
     * dispatch because obtain takes it from a shared pool.
     */
    private static void touch(View v, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        MotionEvent e = MotionEvent.obtain(now, now, action, x, y, 0);
        v.dispatchTouchEvent(e);
        e.recycle();
    }

    /** Drags the pieces where the hint says, one frame after each drop. */
    private static void solve(XferView board) {
        // The board must already be laid out by the activity's setup: Bitmap.createBitmap throws
        // when the width or height is 0.
        Canvas canvas = new Canvas(Bitmap.createBitmap(board.getWidth(), board.getHeight(), Bitmap.Config.ARGB_8888));
        float[] hint;
        // Loops until getHintData returns null, which XferLevelTest shows happens once the level
        // is solved.
        while ((hint = board.getXferLevel().getHintData()) != null) {
            // A single-step drag: down at the from point, one move to the to point, up there.
            touch(board, MotionEvent.ACTION_DOWN, hint[0], hint[1]);
            touch(board, MotionEvent.ACTION_MOVE, hint[2], hint[3]);
            touch(board, MotionEvent.ACTION_UP, hint[2], hint[3]);
            board.draw(canvas);
        }
    }

    private static void clickNext(Activity activity) {
        // Searching every root view in the window manager also reaches popups and dialogs that sit
        // in windows of their own.
        ShadowWindowManagerImpl windows = Shadow.extract(activity.getWindowManager());
        for (View root : windows.getViews()) {
            View next = root.findViewById(R.id.tv_play_next);
            // isShown skips a next button that exists but is hidden or sits under a hidden parent.
            if (next != null && next.isShown()) {
                next.performClick();
                return;
            }
        }
        throw new AssertionError("no result popup");
    }

    @Test
    public void playFromGrid() throws Exception {
        // the tap guard's last tap is static and may come from another test's clock
        java.lang.reflect.Field lastTap = app.util.LoginState.class.getDeclaredField("lastClickTime");
        // A private static field: setAccessible comes first, then null as the target object.
        lastTap.setAccessible(true);
        lastTap.setLong(null, 0);
        ActivityController<XferListActivity> list = Robolectric.buildActivity(XferListActivity.class).setup();
        RecyclerView grid = list.get().findViewById(R.id.recycler_view);
        // Robolectric only records the started intent, so it is fetched and used to build
        // XferActivity by hand.
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent started = shadowOf(list.get()).getNextStartedActivity();
        ActivityController<XferActivity> play = Robolectric.buildActivity(XferActivity.class, started).setup();
        XferView board = play.get().findViewById(R.id.view_xfer_play);
        TextView levelText = play.get().findViewById(R.id.tv_level);
        // The first grid row shows as 关卡: 1.
        assertEquals("关卡: 1", levelText.getText().toString());

        solve(board);
        clickNext(play.get());
        assertEquals("关卡: 2", levelText.getText().toString());

        // A full stop-and-return cycle; the activity must not finish, and the level 2 board must
        // come back unsolved.
        play.pause().stop().restart().start().resume();
        assertFalse(play.get().isFinishing());
        assertFalse(board.getXferLevel().isSolved());

        solve(board);
        // Read from a static method, so no list refresh is needed first.
        assertEquals(1, XferListActivity.getSuccessLevel());
        clickNext(play.get());
        // The label does not move on; a fragment is on screen instead.
        assertEquals("关卡: 2", levelText.getText().toString());
        assertFalse(play.get().getSupportFragmentManager().getFragments().isEmpty());

        // The list is paused and resumed, and idleMainLooper runs the work that is posted, before
        // the grid is read.
        list.pause().resume();
        ShadowLooper.idleMainLooper();
        assertEquals("2", ((TextView) list.get().findViewById(R.id.tv_game_progress)).getText().toString());
        assertTrue(grid.findViewHolderForAdapterPosition(1).itemView.getTag() instanceof XferListItemInfo);
        assertTrue(grid.findViewHolderForAdapterPosition(3).itemView.getTag() instanceof Integer);
        // a single row bound again, after the last row, is still playable after the cleared one
        grid.getAdapter().notifyItemChanged(2);
        // Runs the rebind that notifyItemChanged posts before row 2's tag is read.
        ShadowLooper.idleMainLooper();
        assertTrue(grid.findViewHolderForAdapterPosition(2).itemView.getTag() instanceof XferListItemInfo);
    }
}
