/*
 * Checks the five-in-a-row detector on plain grids and the computer's move search, which plays
 * black against the player's white. Each search test rebuilds the board first, since placeStone
 * and computeMove are static and work on state kept between calls.
 */
package com.norbeno.ydhairpaint.ui.gobang;

import android.graphics.Point;

import com.norbeno.ydhairpaint.ui.gobang.ai.GobangBoard;
import com.norbeno.ydhairpaint.ui.gobang.model.BoardPosition;
import com.norbeno.ydhairpaint.ui.gobang.model.SearchResult;
import com.norbeno.ydhairpaint.ui.gobang.types.StoneColor;
import com.norbeno.ydhairpaint.ui.gobang.util.WinChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** The win check and the computer's search (GobangBoard, which plays BLACK). */
@RunWith(RobolectricTestRunner.class)
public class GobangEngineTest {

    /**
     * Every cell is set to NULL, so an empty cell is that enum value rather than a Java null.
     */
    private static StoneColor[][] empty() {
        StoneColor[][] grid = new StoneColor[15][15];
        for (StoneColor[] row : grid) java.util.Arrays.fill(row, StoneColor.NULL);
        return grid;
    }

    @Test
    public void winCheckFindsFiveInAllFourDirectionsOnly() {
        // Across, down and both diagonals; from (5, 7) each run of five stays inside 15 by 15,
        // e.g. {1, -1} ends at (9, 3).
        int[][] steps = {{0, 1}, {1, 0}, {1, 1}, {1, -1}};
        for (int[] d : steps) {
            StoneColor[][] grid = empty();
            for (int i = 0; i < 4; i++) grid[5 + d[0] * i][7 + d[1] * i] = StoneColor.WHITE;
            // Four alike is not yet a win.
            assertNull(WinChecker.findWinner(grid));
            grid[5 + d[0] * 4][7 + d[1] * 4] = StoneColor.WHITE;
            assertEquals(StoneColor.WHITE, WinChecker.findWinner(grid));
        }
    }

    private static void place(int x, int y, boolean black) {
        GobangBoard.placeStone(new Point(x, y), black);
    }

    @Test
    public void lowerScoredMoveNeverJoinsTheBest() {
        // Repeated twenty times so that a choice varying between runs would show; the lower-scored
        // (2, 2) must never be returned.
        for (int i = 0; i < 20; i++) {
            SearchResult result = new SearchResult();
            result.addCandidate(new BoardPosition(1, 1), 10);
            result.addCandidate(new BoardPosition(2, 2), 5);
            assertEquals(1, result.getBestMove().getRow());
        }
    }

    @Test
    public void searchBlocksAFour() {
        GobangBoard.createBoard(15, 15);
        // White (the player) has four in a row, black already holds one end.
        for (int y = 4; y < 8; y++) place(7, y, false);
        // Black at (7, 3) closes the upper end, so (7, 8) is the only cell that stops white's
        // five.
        place(7, 3, true);
        place(8, 8, true);
        place(6, 2, true);
        assertEquals(new Point(7, 8), GobangBoard.computeMove());
    }

    @Test
    public void searchTakesItsWinBeforeBlocking() {
        GobangBoard.createBoard(15, 15);
        for (int y = 4; y < 8; y++) place(7, y, false);
        place(7, 3, true);
        for (int x = 3; x < 7; x++) place(x, 10, true);
        // Black's four at (3..6, 10) is closed at (7, 10) by white, leaving (2, 10) as its winning
        // cell, chosen over blocking white at (7, 8).
        place(7, 10, false);
        assertEquals(new Point(2, 10), GobangBoard.computeMove());
    }

    @Test
    public void searchAnswersAnOpenThreeWithALegalBlock() {
        GobangBoard.createBoard(15, 15);
        for (int y = 5; y < 8; y++) place(7, y, false);
        place(8, 6, true);
        place(6, 8, true);
        Point p = GobangBoard.computeMove();
        // White holds (7, 5) to (7, 7); either adjacent end or the cell one beyond it is accepted.
        assertTrue(p.equals(7, 4) || p.equals(7, 8) || p.equals(7, 3) || p.equals(7, 9));
    }
}
