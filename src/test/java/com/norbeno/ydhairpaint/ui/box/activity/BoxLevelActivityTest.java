/*
 * Drives the box game through its screens. The level list shows six tiles: a locked tile opens a
 * fragment instead of a screen, and an open tile starts BoxGameActivity with the level number in
 * "box_level". On the game screen, single touches step the worker, the undo button takes a step
 * back, and solving shows the result popup with a rank and unlocks the next level. The second test
 * checks that a one-level purchase event unlocks only the level after the current one.
 */
package com.norbeno.ydhairpaint.ui.box.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.MotionEvent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.norbeno.ydhairpaint.ui.box.GameView;
import com.norbeno.ydhairpaint.ui.box.LevelRepository;
import com.norbeno.ydhairpaint.ui.box.level.BoxLevelPresenter;
import com.norbeno.ydhairpaint.ui.box.result.BoxResultDialog;
import com.yandi.nglreand.R;

import app.event.EventMessage;
import app.util.LoginState;
import app.reward.ProductType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowSystemClock;

import java.lang.reflect.Field;
import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class BoxLevelActivityTest {

    /**
     * A bare ACTION_UP at the right edge, half-way down. It is expected to move the worker one
     * cell right, since every board level used here has the worker to the left of that point.
     */
    private static void tapRightOfWorker(GameView board) {
        MotionEvent up = MotionEvent.obtain(0, 0, MotionEvent.ACTION_UP, board.getWidth() - 1, board.getHeight() / 2f, 0);
        board.dispatchTouchEvent(up);
    }

    /** The fast-tap guard's time is static while the clock restarts per test. */
    private static void resetTapGuard() throws Exception {
        Field last = LoginState.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0);
    }

    @Test
    public void freeLevelPlaysToTheResultAndUnlocksTheNext() throws Exception {
        ActivityController<BoxLevelActivity> listScreen = Robolectric.buildActivity(BoxLevelActivity.class).setup();
        BoxLevelActivity list = listScreen.get();
        RecyclerView grid = list.findViewById(R.id.recycler_view);
        // Runs posted main-thread work so the grid has item holders before they are looked up by
        // position.
        ShadowLooper.idleMainLooper();
        assertEquals(6, grid.getAdapter().getItemCount());

        // level 3 is locked: the paywall opens instead of the game
        grid.findViewHolderForAdapterPosition(2).itemView.performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(null, shadowOf(list).getNextStartedActivity());
        // A fragment was added, and together with the null started activity this shows the tap was
        // turned aside.
        assertFalse(list.getSupportFragmentManager().getFragments().isEmpty());
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        Intent start = shadowOf(list).getNextStartedActivity();
        // Adapter position 1 carries level 2, so the extra holds the one-based level number.
        assertEquals(2, start.getIntExtra("box_level", 0));

        // Pausing and stopping the list mirrors the game covering it, so that
        // restart().start().resume() later is a valid lifecycle step.
        listScreen.pause().stop();
        BoxGameActivity game = Robolectric.buildActivity(BoxGameActivity.class, start).setup().get();
        GameView board = game.findViewById(R.id.game_board);
        assertEquals("第 2 关", ((TextView) game.findViewById(R.id.tv_box_level)).getText().toString());

        // "#@ $ .#": one step, undo it, then three steps push the box onto the target
        tapRightOfWorker(board);
        assertEquals(2, board.getWorkerCol());
        // The guard is cleared on both sides of the undo tap, so neither the undo nor the later
        // board taps are dropped as too quick, even though the clock has not moved.
        resetTapGuard();
        game.findViewById(R.id.lay_revoke).performClick();
        resetTapGuard();
        assertEquals(1, board.getWorkerCol());
        // The undo label shows its count after one undo has been used.
        assertEquals("撤销x2", ((TextView) game.findViewById(R.id.tv_box_revoke)).getText().toString());

        assertFalse(BoxLevelPresenter.getEnabledLevels()[2]);
        ShadowSystemClock.advanceBy(Duration.ofMinutes(2)); // a slow run ranks low
        // In "#@ $ .#" the worker starts at column 1, the box at 3 and the target at 5. Tap 1
        // moves the worker to column 2, tap 2 pushes the box to 4, and tap 3 pushes it onto 5,
        // which solves the level.
        for (int i = 0; i < 3; i++) {
            tapRightOfWorker(board);
        }
        assertTrue(BoxResultDialog.isShowing);
        // The result is shown in a popup window, so its views are read from the application
        // shadow's latest popup.
        TextView rank = shadowOf(game.getApplication()).getLatestPopupWindow().getContentView().findViewById(R.id.tv_score_rank);
        assertEquals("超越了1.0%的小伙伴", rank.getText().toString());
        // Index 2 is level 3: the flag array is zero-based while the intent extra is one-based.
        assertTrue(BoxLevelPresenter.getEnabledLevels()[2]);

        // back on the list, level 3 is drawn open
        listScreen.restart().start().resume();
        ShadowLooper.idleMainLooper();
        TextView third = grid.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.tv_level);
        // The open-level drawable on the third tile proves the list rebinds on resume and does not
        // keep the locked look.
        assertEquals(R.drawable.box_level_open, shadowOf(third.getBackground()).getCreatedFromResId());
    }

    @Test
    public void buyingOneLevelUnlocksTheOneAfterTheCurrent() throws Exception {
        // No list screen runs in this test, so the level list is loaded directly before the game
        // starts.
        LevelRepository.load(RuntimeEnvironment.getApplication().getResources(), "box/level_list.txt");
        Intent start = new Intent(RuntimeEnvironment.getApplication(), BoxGameActivity.class).putExtra("box_level", 4);
        BoxGameActivity game = Robolectric.buildActivity(BoxGameActivity.class, start).setup().get();
        // Event 102 carries the product code for one level. Played from level 4, it turns on flag
        // 4 (level 5) but not flag 5.
        game.paySuccess(new EventMessage<>(102, ProductType.BOX_LEVEL_ONE.getCode()));
        assertTrue(BoxLevelPresenter.getEnabledLevels()[4]);
        assertFalse(BoxLevelPresenter.getEnabledLevels()[5]);
    }
}
