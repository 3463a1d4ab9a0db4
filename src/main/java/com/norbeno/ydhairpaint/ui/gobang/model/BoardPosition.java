package com.norbeno.ydhairpaint.ui.gobang.model;

/**
 * A cell of the board as (row, col); equal cells are equal, so it works as a set or map key.
 */
public class BoardPosition {
    private final int row;
    private final int col;

    public BoardPosition(int row, int col) {
        this.row = row;
        this.col = col;
    }

    public int getRow() {
        return row;
    }

    public int getCol() {
        return col;
    }

    @Override
    public boolean equals(Object o) {
        // instanceof also rejects null.
        if (!(o instanceof BoardPosition)) return false;
        BoardPosition other = (BoardPosition) o;
        return row == other.row && col == other.col;
    }

    @Override
    public int hashCode() {
        // For example, (2, 3) hashes to 65. Columns below 31 give every cell a distinct hash.
        return row * 31 + col;
    }
}
