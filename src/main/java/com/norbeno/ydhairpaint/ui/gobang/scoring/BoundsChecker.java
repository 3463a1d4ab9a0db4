/*
 * A board copy that the search changes freely. Each call to set keeps the cells and the running
 * key in step, so a position gets the same key whatever the move order. Taking a move back
 * restores the previous key exactly.
 */
package com.norbeno.ydhairpaint.ui.gobang.scoring;

import com.norbeno.ydhairpaint.ui.gobang.model.BoardPosition;
import com.norbeno.ydhairpaint.ui.gobang.types.StoneColor;

import java.util.Random;

/**
 * The search's own copy of the board, with a 64-bit key (Zobrist hashing) kept in step with every
 * stone set or taken back.
 */
class BoundsChecker {
    /**
     * Random keys for each cell and colour slot, shared by all instances. They are rebuilt only
     * when the board size changes, so keys stay comparable between searches on the same size.
     */
    private static long[][][] keys;
    private final StoneColor[][] cells;
    private long key;

    BoundsChecker(StoneColor[][] board) {
        int size = SearchConfig.boardSize;
        if (keys == null || keys.length != size) {
            Random random = new Random();
            keys = new long[size][size][2];
            for (long[][] row : keys)
                for (long[] cell : row) {
                    cell[0] = random.nextLong();
                    cell[1] = random.nextLong();
                }
        }
        cells = new StoneColor[size][size];
        for (int x = 0; x < size; x++) {
            for (int y = 0; y < size; y++) {
                // Each cell starts as NULL so that set only XORs in the stone copied from board.
                // The key therefore starts from zero.
                cells[x][y] = StoneColor.NULL;
                set(x, y, board[x][y]);
            }
        }
    }

    static boolean inBounds(int x, int y) {
        return x >= 0 && x < SearchConfig.boardSize && y >= 0 && y < SearchConfig.boardSize;
    }

    StoneColor cellAt(BoardPosition pos) {
        return cells[pos.getRow()][pos.getCol()];
    }

    StoneColor colorAt(int x, int y) {
        return cells[x][y];
    }

    void set(int x, int y, StoneColor color) {
        // XOR is its own inverse: set(3,4,WHITE) followed by set(3,4,NULL) applies the same key
        // twice and leaves key unchanged. Colours index a two-slot array by ordinal.
        if (cells[x][y] != StoneColor.NULL) key ^= keys[x][y][cells[x][y].ordinal()];
        if (color != StoneColor.NULL) key ^= keys[x][y][color.ordinal()];
        cells[x][y] = color;
    }

    long boardKey() {
        return key;
    }
}
