/*
 * Checks XferLevel through LevelConfig with 20-pixel cells. The first test asks every level, after
 * reset, to be unsolved with its start bounds inside a 360 by 360 square (18 cells of 20). After
 * shift(18) the level must be solved with its bounds still inside that square. The second test
 * solves level 0 by hand from its hint data and then checks that only the pieces' places relative
 * to one another count.
 */
package com.norbeno.ydhairpaint.ui.xfer;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Path;
import android.graphics.RectF;

import com.norbeno.ydhairpaint.ui.xfer.play.config.LevelConfig;
import com.norbeno.ydhairpaint.ui.xfer.play.level.XferLevel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

/** The level rules: the answer is solved, the start is not, a piece put in place solves it. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class XferLevelTest {
    /**
     * Cell size in pixels passed to LevelConfig.create; the bound checks below use 18 * CELL = 360
     * for each side.
     */
    private static final int CELL = 20;

    @Test
    public void everyLevelStartsUnsolvedAndItsAnswerFitsTheGrid() {
        assertTrue(LevelConfig.getLevelCount() > 2);
        for (int i = 0; i < LevelConfig.getLevelCount(); i++) {
            XferLevel level = LevelConfig.create(i, CELL);
            level.reset();
            assertFalse("level " + i, level.isSolved());
            for (RectF r : level.getStartBounds()) {
                assertTrue("level " + i, r.left >= 0 && r.top >= 0 && r.right <= 18 * CELL && r.bottom <= 18 * CELL);
            }
            // shift(18) must leave each level solved, so the bounds are checked a second time on
            // that layout.
            level.shift(18);
            assertTrue("level " + i, level.isSolved());
            for (RectF r : level.getStartBounds()) {
                assertTrue("level " + i, r.left >= 0 && r.top >= 0 && r.right <= 18 * CELL && r.bottom <= 18 * CELL);
            }
        }
    }

    @Test
    public void solvedByRelativePlaceOnly() {
        XferLevel level = LevelConfig.create(0, CELL);
        level.reset();
        // The hint holds a from point (hint[0], hint[1]) and a to point (hint[2], hint[3]); path 1
        // is moved by to minus from.
        float[] hint = level.getHintData();
        Path piece = level.getPaths().get(1);
        piece.offset(hint[2] - hint[0], hint[3] - hint[1]);
        assertTrue(level.isSolved());
        // Once solved there is no hint, which is also what ends the drag loop in
        // XferPlayTest.solve.
        assertNull(level.getHintData());

        // moving every piece together keeps it solved; one piece a cell off does not
        for (Path p : level.getPaths()) {
            // Every path moves by (60, -20), so their places relative to one another are
            // unchanged.
            p.offset(CELL * 3, -CELL);
        }
        assertTrue(level.isSolved());
        // Only path 0 moves 20 px right.
        level.getPaths().get(0).offset(CELL, 0);
        assertFalse(level.isSolved());
    }
}
