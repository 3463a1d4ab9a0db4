/*
 * Drives the gobang screen under Robolectric through its buttons and touch events on the board
 * view, checking turns, undo, how a round ends and the mode choice. Each test starts from a
 * freshly built activity with the static tap-guard time zeroed, and moves the main looper by hand
 * so posted work runs. The helpers share the activity and board fields: click waits out the guard
 * before a press, tap turns a board cell into pixels and sends a down/up pair, and
 * waitForNextIsWhite polls while the computer's move arrives from off the main thread.
 */
package com.norbeno.ydhairpaint.ui.gobang;

import android.content.Intent;
import android.graphics.Point;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.norbeno.ydhairpaint.ui.gobang.view.ChessBoardView;

import app.util.LoginState;
import com.yandi.nglreand.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.lang.reflect.Field;
import java.util.concurrent.TimeUnit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Game paths through the real screen: against the computer, two players, the mode choice. */
@RunWith(RobolectricTestRunner.class)
public class GobangActivityTest {
    private GobangActivity activity;
    private ChessBoardView board;

    @Before
    public void start() throws Exception {
        // Run here as well as after each test, so the first test in a run also starts with a zero
        // guard time.
        resetTapGuard();
        // Every media source gets a one-hour duration and no preparation delay, so media players
        // the screen creates can prepare under the shadow.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(3600000, 0));
        activity = Robolectric.buildActivity(GobangActivity.class).setup().get();
        board = activity.findViewById(R.id.boardView);
        // Lets start-up work posted by the screen run before a test acts.
        idle(1000);
    }

    /** The tap guard's last time is static, the clock starts again with each test. */
    @After
    public void resetTapGuard() throws Exception {
        Field lastClick = LoginState.class.getDeclaredField("lastClickTime");
        lastClick.setAccessible(true);
        lastClick.setLong(null, 0);
    }

    private static void idle(long ms) {
        ShadowLooper.idleMainLooper(ms, TimeUnit.MILLISECONDS);
    }

    private void click(int id) {
        idle(1500); // past the tap guard
        activity.findViewById(id).performClick();
    }

    private void tap(int x, int y) {
        // The board maps cell (x, y) to view pixels; down and up share one point and one time, so
        // the pair reads as a tap on that cell.
        float[] c = board.getPixelPosition(new Point(x, y));
        long t = SystemClock.uptimeMillis();
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, c[0], c[1], 0));
        board.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, c[0], c[1], 0));
    }

    /** Runs the main thread until white is (or is not) to move; the computer works off it. */
    private void waitForNextIsWhite(boolean white) throws InterruptedException {
        // At most 200 rounds of 50 ms real sleep, which gives the background search wall-clock
        // time, plus 100 ms of looper time to deliver its result; about ten seconds before the
        // assert fails.
        for (int i = 0; i < 200 && board.getNextIsWhite() != white; i++) {
            Thread.sleep(50);
            idle(100);
        }
        assertEquals(white, board.getNextIsWhite());
    }

    @Test
    public void computerAnswersATapAndUndoTakesBackThePair() throws Exception {
        click(R.id.iv_pk_ai);
        idle(4000);
        assertTrue(board.isAiMode() && board.isGameInProgress());
        // The player's colour is read from the tip text: equal to this string means meWhite, and
        // the wait below ends once it is the player's turn.
        boolean meWhite = "我方先手".contentEquals(((TextView) activity.findViewById(R.id.tv_tipss)).getText());
        waitForNextIsWhite(meWhite); // the computer's opening stone when it starts

        tap(0, 0);
        // The turn passes to the computer straight after the tap.
        assertNotEquals(meWhite, board.getNextIsWhite());
        waitForNextIsWhite(meWhite); // its answer landed on a free cell

        // Undo takes back the computer's answer and the player's stone together, so it is the
        // player's turn again and (0, 0) can be played once more.
        click(R.id.tv_regret);
        assertEquals(meWhite, board.getNextIsWhite());
        tap(0, 0); // free again
        assertNotEquals(meWhite, board.getNextIsWhite());
    }

    @Test
    public void computersFiveEndsTheRoundWithoutTheResultView() throws Exception {
        click(R.id.iv_pk_ai);
        idle(4000);
        boolean meWhite = "我方先手".contentEquals(((TextView) activity.findViewById(R.id.tv_tipss)).getText());
        waitForNextIsWhite(meWhite);
        for (int i = 0; i < 5; i++) {
            tap(i * 2, 2);
            // Stones at (0..4, 12) give the computer five in a row, while the player's stones on
            // every other column of row 2 never join up.
            activity.placeMove(new Point(i, 12)); // the computer's answer, before its own search lands
        }
        assertFalse(board.isGameInProgress());
        idle(1000);
        // A computer win leaves the result view hidden; the vs image switches to the play-again
        // picture instead.
        assertNotEquals(View.VISIBLE, activity.findViewById(R.id.view_success).getVisibility());
        assertEquals(R.drawable.ic_gobang_again,
                shadowOf(((ImageView) activity.findViewById(R.id.tv_vs)).getDrawable()).getCreatedFromResId());
    }

    @Test
    public void computerWithNoMoveResignsAndThePlayerWins() {
        click(R.id.iv_pk_ai);
        idle(4000);
        // Null stands for the computer having nowhere to play, and the round ends as the player's
        // win.
        activity.placeMove(null); // GobangBoard.computeMove's "no move", as the presenter hands it on
        assertFalse(board.isGameInProgress());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_success).getVisibility());
    }

    @Test
    public void twoPlayersFiveInARowShowsTheResultView() {
        click(R.id.iv_pk_two);
        idle(4000);
        assertFalse(board.isAiMode());
        // In two-player mode white moves first; its corner stone stays out of the way.
        tap(14, 14); // white
        for (int i = 0; i < 4; i++) {
            tap(i, 9); // black
            tap(i, 7); // white
        }
        assertTrue(board.isGameInProgress());
        // Black now holds (0..4, 9), five across; white's row 7 reached only four.
        tap(4, 9); // black makes five
        assertFalse(board.isGameInProgress());
        assertEquals(View.VISIBLE, activity.findViewById(R.id.view_success).getVisibility());
    }

    @Test
    public void modeScreenChoiceChangesWhoPlays() {
        click(R.id.iv_pk_ai);
        idle(4000);
        click(R.id.iv_more);
        // The options menu is a popup window; its first child opens the mode screen for a result.
        ViewGroup menu = (ViewGroup) shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView();
        menu.getChildAt(0).performClick();
        Intent started = shadowOf(activity).getNextStartedActivityForResult().intent;
        GobangModelActivity mode = Robolectric.buildActivity(GobangModelActivity.class, started).setup().get();
        ViewGroup options = mode.findViewById(R.id.lay_set_options);
        options.getChildAt(0).performClick(); // two players
        assertTrue(mode.isFinishing());
        // The mode screen's result is handed back by hand, as the system would on return.
        shadowOf(activity).receiveResult(started, shadowOf(mode).getResultCode(), shadowOf(mode).getResultIntent());
        // Choosing two players turns AI mode off and hasChessModel then reports false.
        assertFalse(board.isAiMode());
        assertFalse(GobangModelActivity.hasChessModel());
    }
}
