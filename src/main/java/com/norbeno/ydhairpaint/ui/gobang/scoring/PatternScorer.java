/*
 * Keeps a running evaluation of the board as the sum of scores of every five-cell window, in four
 * directions, that fits on the board. For each window it stores the number of black and white
 * stones, indexed by the window's last cell and its direction. Placing or removing a stone
 * therefore touches only the five windows per direction that contain that cell. rebuild sets
 * everything from a full board, and updateCell keeps the counts and the total in step move by
 * move.
 */
package com.norbeno.ydhairpaint.ui.gobang.scoring;

import com.norbeno.ydhairpaint.ui.gobang.model.BoardPosition;
import com.norbeno.ydhairpaint.ui.gobang.types.StoneColor;

class PatternScorer {
    private static int[] dirX = new int[]{0, 1, 1, 1};
    private static int[] dirY = new int[]{1, 1, 0, -1};
    private int score;
    private int[][][] blackCounts;
    private int[][][] whiteCounts;

    PatternScorer() {
        this.blackCounts = new int[SearchConfig.boardSize][SearchConfig.boardSize][4];
        this.whiteCounts = new int[SearchConfig.boardSize][SearchConfig.boardSize][4];
        this.score = 0;
    }

    // 按五元组内黑白子的数量计算 side 一方的得分
    private int lineScore(int black, int white, StoneColor side) {
        int whiteScore = 0;
        int blackScore = 0;
        final int ONE_SCORE = 4;
        final int TWO_SCORE = 20;
        final int THREE_SCORE = 40;
        final int FOUR_SCORE = 90;

        // A window holding both colors scores zero for both; one color alone earns 4, 20, 40 or 90
        // for 1 to 4 stones, and the result is the given side's points minus the other side's.
        if (white == 0) {
            if (black == 1)
                blackScore += ONE_SCORE;
            if (black == 2)
                blackScore += TWO_SCORE;
            if (black == 3)
                blackScore += THREE_SCORE;
            if (black == 4)
                blackScore += FOUR_SCORE;
        }

        if (black == 0) {
            if (white == 1)
                whiteScore += ONE_SCORE;
            if (white == 2)
                whiteScore += TWO_SCORE;
            if (white == 3)
                whiteScore += THREE_SCORE;
            if (white == 4)
                whiteScore += FOUR_SCORE;
        }

        if (side == StoneColor.BLACK)
            return blackScore - whiteScore;

        if (side == StoneColor.WHITE)
            return whiteScore - blackScore;

        return 0;
    }

    int getScore() {
        return score;
    }

    /**
     * Replays each stone as if it were placed on an empty cell; later updateCell calls must pass
     * this same side, since score is one sum taken from that side's view.
     */
    void rebuild(BoundsChecker gobang, StoneColor aiColor) {
        this.score = 0;
        this.blackCounts = new int[SearchConfig.boardSize][SearchConfig.boardSize][4];
        this.whiteCounts = new int[SearchConfig.boardSize][SearchConfig.boardSize][4];
        for (int x = 0; x < SearchConfig.boardSize; x++) {
            for (int y = 0; y < SearchConfig.boardSize; y++) {
                BoardPosition pos = new BoardPosition(x, y);
                StoneColor disc = gobang.cellAt(pos);
                if (disc == StoneColor.NULL) continue;
                updateCell(pos, disc, StoneColor.NULL, aiColor);
            }
        }
    }

    // 落子或提子后，增量更新经过该点的所有五元组计数及总分
    void updateCell(BoardPosition pos, StoneColor cell, StoneColor previousCell, StoneColor side) {
        for (int dir = 0; dir < 4; dir++) {
            // Starts one step behind the stone, so the loop visits the stone and the next four
            // cells, each being the last cell of a window that holds the stone.
            int x = pos.getRow() - dirX[dir];
            int y = pos.getCol() - dirY[dir];
            for (int i = 0; i < 5; i++) {
                x += dirX[dir];
                y += dirY[dir];

                int startX = x - 4 * dirX[dir];
                int startY = y - 4 * dirY[dir];
                // Windows whose first or last cell falls off the board are not counted at all.
                if (!BoundsChecker.inBounds(startX, startY)) continue;
                if (!BoundsChecker.inBounds(x, y)) continue;
                // Takes the old window score out and puts the new one in: for side BLACK, a window
                // with two black stones is worth 20, and adding a white stone makes it mixed, so
                // score falls by 20.
                if (previousCell == StoneColor.NULL) {
                    score -= this.lineScore(blackCounts[x][y][dir], whiteCounts[x][y][dir], side);
                    if (cell == StoneColor.BLACK) {
                        blackCounts[x][y][dir]++;
                    }
                    if (cell == StoneColor.WHITE) {
                        whiteCounts[x][y][dir]++;
                    }
                    score += this.lineScore(blackCounts[x][y][dir], whiteCounts[x][y][dir], side);
                }
                if (previousCell != StoneColor.NULL) {
                    score -= lineScore(blackCounts[x][y][dir], whiteCounts[x][y][dir], side);
                    // Counts drop only when the cell is emptied; replacing one stone with another
                    // leaves the counts and the score unchanged.
                    if (cell == StoneColor.NULL) {
                        if (previousCell == StoneColor.BLACK) {
                            blackCounts[x][y][dir]--;
                        }
                        if (previousCell == StoneColor.WHITE) {
                            whiteCounts[x][y][dir]--;
                        }
                    }
                    score += lineScore(blackCounts[x][y][dir], whiteCounts[x][y][dir], side);
                }
            }
        }
    }

    int[][][] countsFor(StoneColor disc) {
        if (disc == StoneColor.BLACK) return blackCounts;
        if (disc == StoneColor.WHITE) return whiteCounts;
        return null;
    }
}
