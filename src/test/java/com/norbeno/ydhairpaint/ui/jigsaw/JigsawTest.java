/*
 * Plays the sliding jigsaw through its picker, game and settings screens under Robolectric. The
 * game board is a view group of nine JiImageView children, each holding the index of the piece it
 * shows, with -1 for the gap; tests tap children and then read those indices. Time moves only by
 * hand: frame callbacks are paused, the static tap-guard time is zeroed around each test, and idle
 * advances the clock and runs the main looper so guards and slide animations finish between taps.
 * startGame builds the game screen for a puzzle chosen by its key_name extra.
 */
package com.norbeno.ydhairpaint.ui.jigsaw;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.ydhairpaint.ui.jigsaw.home.JiHomeActivity;
import com.norbeno.ydhairpaint.ui.jigsaw.play.JiImageView;
import com.norbeno.ydhairpaint.ui.jigsaw.play.JigsawGameActivity;
import com.norbeno.ydhairpaint.ui.jigsaw.play.PlayUtils;
import com.norbeno.ydhairpaint.ui.jigsaw.set.JiSetActivity;
import com.yandi.nglreand.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

import app.prefs.PrefsUtil;
import app.util.LoginState;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class JigsawTest {
    /**
     * Animation frames only as the clock moves (the start button pulses for an hour); the static
     * tap guard forgets the taps of other tests, whose clocks started over.
     */
    @Before
    @After
    public void resetTapGuard() throws Exception {
        ShadowChoreographer.setPaused(true);
        // Zeroed through reflection; the value is static and so outlives each test's screens.
        Field last = LoginState.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    /**
     * The puzzle name travels in the key_name extra, the same one the picker sends.
     */
    private static JigsawGameActivity startGame(String name) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), JigsawGameActivity.class).putExtra("key_name", name);
        return Robolectric.buildActivity(JigsawGameActivity.class, intent).setup().get();
    }

    /** Lets the last tap's 500 ms guard and any slide animation run out. */
    private static void idle() {
        // Ten steps of 100 ms, one second in all; the looper runs after each step so callbacks due
        // by then fire in order.
        for (int i = 0; i < 10; i++) {
            ShadowSystemClock.advanceBy(Duration.ofMillis(100));
            ShadowLooper.idleMainLooper();
        }
    }

    private static void tap(View cell) {
        idle();
        long now = SystemClock.uptimeMillis();
        // Only a down event at the view's origin: the cell is expected to act on the press itself.
        cell.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 0, 0, 0));
        idle();
    }

    @Test
    public void pickerOpensTheTappedPuzzle() {
        Activity picker = Robolectric.buildActivity(JiHomeActivity.class).setup().get();
        RecyclerView grid = picker.findViewById(R.id.recycler_view);
        // Nine puzzles are listed; the idle below clears the tap guard before the second item is
        // clicked.
        assertEquals(9, grid.getAdapter().getItemCount());
        idle();
        grid.getChildAt(1).performClick();
        Intent game = shadowOf(picker).getNextStartedActivity();
        assertEquals(JigsawGameActivity.class.getName(), game.getComponent().getClassName());
        assertEquals("拼图二", game.getStringExtra("key_name"));
    }

    @Test
    public void slidingTheLastPieceBackSolvesThePuzzle() {
        // The board starts unscrambled: child i shows piece i and the last child is the gap.
        JigsawGameActivity game = startGame("拼图二");
        assertEquals("拼图二", ((TextView) game.findViewById(R.id.tv_name)).getText().toString());
        ViewGroup board = game.findViewById(R.id.game_view);
        JiImageView seven = (JiImageView) board.getChildAt(7), eight = (JiImageView) board.getChildAt(8);
        assertEquals(-1, eight.getIndex());

        tap(board.getChildAt(0)); // not next to the gap: nothing moves
        assertEquals(0, ((JiImageView) board.getChildAt(0)).getIndex());

        // Child 7 sits next to the gap, so its piece slides into child 8 and child 7 becomes the
        // gap.
        tap(seven);
        assertEquals(-1, seven.getIndex());
        assertEquals(7, eight.getIndex());
        assertFalse(PlayUtils.isSorted(board));

        // Sliding back restores order; with the gap in the last place the kept piece 8 fills it
        // and the result image shows.
        tap(eight);
        assertEquals(7, seven.getIndex());
        assertTrue(PlayUtils.isSorted(board));
        assertEquals(8, eight.getIndex()); // the kept last piece fills the gap
        assertEquals(View.VISIBLE, game.findViewById(R.id.iv_result).getVisibility());
    }

    @Test
    public void undoIsForVipOnly() {
        JigsawGameActivity game = startGame("拼图一");
        ViewGroup board = game.findViewById(R.id.game_view);
        // Child 5 is just above the gap at child 8, so this move does happen.
        tap(board.getChildAt(5));
        idle();
        game.findViewById(R.id.tv_net_tips).performClick();
        idle();
        // The gap stays at child 5 after the undo tap.
        assertEquals(-1, ((JiImageView) board.getChildAt(5)).getIndex()); // not taken back
        assertTrue(game.getSupportFragmentManager().findFragmentByTag("tag") != null); // sign-in / recharge
    }

    @Test
    public void scrambleKeepsThePuzzleSolvable() {
        JigsawGameActivity game = startGame("拼图一");
        ViewGroup board = game.findViewById(R.id.game_view);
        idle();
        // Scrambles first; then each child's piece index is read in board order.
        game.findViewById(R.id.iv_start).performClick();
        int[] pieces = new int[9];
        boolean[] seen = new boolean[9];
        int misplaced = 0;
        for (int i = 0; i < 9; i++) {
            int index = ((JiImageView) board.getChildAt(i)).getIndex();
            pieces[i] = index;
            if (index >= 0) {
                // No piece may appear twice; the gap, -1, is skipped.
                assertFalse(seen[index]);
                seen[index] = true;
                if (index != i) misplaced++;
            }
        }
        assertTrue(misplaced > 0);
        // 3 columns: solvable when the pieces (gap left out) have an even number of inversions
        int inversions = 0;
        // Counts out-of-order pairs among the eight pieces; e.g. pieces 1, 0, 2, ... give one
        // inversion, odd, which a three-wide board cannot reach by sliding.
        for (int i = 0; i < 9; i++)
            for (int j = i + 1; j < 9; j++)
                if (pieces[i] >= 0 && pieces[j] >= 0 && pieces[i] > pieces[j]) inversions++;
        assertEquals(0, inversions % 2);
    }

    @Test
    public void settingsFromTheMenuChangeTheScrambleLevel() {
        JigsawGameActivity game = startGame("拼图一");
        // Menu item 0 opens settings with request code 100.
        game.onMenuItemSelected(0);
        ShadowActivity.IntentForResult request = shadowOf(game).getNextStartedActivityForResult();
        assertEquals(100, request.requestCode);

        JiSetActivity set = Robolectric.buildActivity(JiSetActivity.class, request.intent).setup().get();
        ViewGroup options = set.findViewById(R.id.lay_set_options);
        // Before any choice the level size is seven; the first option stores level 0 and the size
        // drops to four.
        assertEquals(7, JiSetActivity.getLevelSize());
        options.getChildAt(0).performClick(); // 入门
        assertEquals(0, PrefsUtil.getInt2("key_set_level", 1));
        assertEquals(4, JiSetActivity.getLevelSize());
        // The settings screen closes itself with RESULT_OK and a result intent for the game to
        // read.
        assertTrue(set.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(set).getResultCode());
        assertTrue(shadowOf(set).getResultIntent() != null);
    }
}
