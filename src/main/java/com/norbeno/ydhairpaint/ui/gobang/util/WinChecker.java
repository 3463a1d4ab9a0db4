/*
 * Looks for five stones of one color in a straight line anywhere on the board and returns that
 * color, or null if none is found.
 */
package com.norbeno.ydhairpaint.ui.gobang.util;

import com.norbeno.ydhairpaint.ui.gobang.model.BoardPosition;
import com.norbeno.ydhairpaint.ui.gobang.scoring.SearchConfig;
import com.norbeno.ydhairpaint.ui.gobang.types.StoneColor;

public class WinChecker {
    /**
     * Eight directions in opposite pairs; findWinner uses only the first four, because scanning
     * every cell as a start already covers the reverse ones.
     */
    private static int[] dirX = new int[]{0, 1, 1, 1, 0, -1, -1, -1};
    private static int[] dirY = new int[]{1, 1, 0, -1, -1, -1, 0, 1};

    /**
     * 获取赢家
     *
     * @param checkerBoard 棋盘
     * @return 赢家颜色
     */
    public static StoneColor findWinner(StoneColor[][] checkerBoard) {
        StoneColor winner;
        for (int x = 0; x < SearchConfig.boardSize; x++) {
            for (int y = 0; y < SearchConfig.boardSize; y++) {
                BoardPosition pos = new BoardPosition(x, y);
                winner = checkerBoard[x][y];
                if (checkerBoard[x][y] == StoneColor.NULL) continue;

                // check all four directions
                for (int dir = 0; dir < 4; dir++) {
                    // Indices 0 to 4 inclusive give five cells, starting at this stone.
                    if (hasRun(winner, pos, dir, 0, 4, checkerBoard)) {
                        return winner;
                    }
                }
            }
        }
        return null; // either no winner or draw
    }

    private static boolean inBounds(int row, int col) {
        return row >= 0 && row < SearchConfig.boardSize &&
                col >= 0 && col < SearchConfig.boardSize;
    }

    /**
     * Checks the cell at start plus k steps in the given direction for every k from startIndex to
     * endIndex inclusive, and fails on leaving the board or on any other color; start (3,3),
     * direction 1, indices 0 to 4 checks (3,3) through (7,7).
     */
    public static boolean hasRun(StoneColor color, BoardPosition start, int direction, int startIndex, int endIndex, StoneColor[][] checkerBoard) {
        int x = start.getRow() + dirX[direction] * startIndex;
        int y = start.getCol() + dirY[direction] * startIndex;


        for (; startIndex <= endIndex; startIndex++) {

            if (!inBounds(x, y)) return false;
            if (checkerBoard[x][y] != color) return false;

            x += dirX[direction];
            y += dirY[direction];
        }
        return true;
    }
}
