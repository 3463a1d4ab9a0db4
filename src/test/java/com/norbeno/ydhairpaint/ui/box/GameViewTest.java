/*
 * Exercises the box-pushing board without a screen. Each test first fills the static level list
 * from the asset file and then builds a GameView in code. The tests cover parsing of the list, the
 * push rules, undo, and how solving a level flips the next level's flag in BoxLevelPresenter.
 */
package com.norbeno.ydhairpaint.ui.box;

import static com.norbeno.ydhairpaint.ui.box.GameView.Direction.DOWN;
import static com.norbeno.ydhairpaint.ui.box.GameView.Direction.LEFT;
import static com.norbeno.ydhairpaint.ui.box.GameView.Direction.RIGHT;
import static com.norbeno.ydhairpaint.ui.box.GameView.Direction.UP;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.norbeno.ydhairpaint.ui.box.level.BoxLevelPresenter;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class GameViewTest {
    private GameView view;

    @Before
    public void setUp() throws Exception {
        // The static list is filled before the view is built, so loadLevel has boards to pick
        // from.
        LevelRepository.load(RuntimeEnvironment.getApplication().getResources(), "box/level_list.txt");
        // A null attribute set: the view is built directly rather than inflated from a layout.
        view = new GameView(RuntimeEnvironment.getApplication(), null);
    }

    @Test
    public void levelFileLoadsOneEntryPerBlock() {
        assertEquals(6, LevelRepository.levels.size());
        // Level 0 is three rows: a worker '@', a box '$' and a target '.', boxed in by walls.
        assertArrayEquals(new String[]{"#####", "#@$.#", "#####"}, LevelRepository.levels.get(0));
        assertEquals(6, BoxLevelPresenter.getEnabledLevels().length);
    }

    @Test
    public void pushesOneBoxButNotIntoWallsOrAnotherBox() {
        // In "#.$$@#" the worker sits at column 4 and the boxes at columns 3 and 2. Moving right
        // hits the wall at column 5. Moving left would push the box at column 3 into the box at
        // column 2, so neither move changes anything.
        view.loadLevel(4);              // "#.$$@#": two boxes left of the worker
        view.move(RIGHT);               // wall
        view.move(LEFT);                // two boxes in a row
        assertEquals(4, view.getWorkerCol());
        assertTrue(view.hasBox(2, 3));

        view.loadLevel(3);              // worker (3,3) under a box (2,3)
        view.move(UP);
        assertEquals(2, view.getWorkerRow());
        assertTrue(view.hasBox(1, 3));
        assertFalse(view.hasBox(2, 3));
        // The box at row 1 would go into row 0, so the worker stays at row 2.
        view.move(UP);                  // the box is against the wall now
        assertEquals(2, view.getWorkerRow());
        assertTrue(view.hasBox(1, 3));

        // The worker ends back at row 3, so the blocked move left nothing on the undo stack and
        // undo reverts the push itself.
        view.undo();                    // the worker steps back and pulls the box back
        assertEquals(3, view.getWorkerRow());
        assertTrue(view.hasBox(2, 3));
        assertFalse(view.hasBox(1, 3));
    }

    @Test
    public void solvingDetectsTheEndAndUnlocksTheNextLevel() {
        view.loadLevel(2);
        assertFalse(BoxLevelPresenter.getEnabledLevels()[3]);
        // The first four moves leave the level unsolved, checked after each one, so isSolved does
        // not turn true early.
        for (GameView.Direction d : new GameView.Direction[]{RIGHT, DOWN, LEFT, DOWN}) {
            view.move(d);
            assertFalse(view.isSolved());
        }
        // The fifth move finishes level 2. The expected effects are flag 3 turning on and the
        // view's current level reading 3.
        view.move(RIGHT);
        assertTrue(view.isSolved());
        assertTrue(BoxLevelPresenter.getEnabledLevels()[3]);
        assertEquals(3, view.getGameLevel());
    }
}
