/*
 * Cell states, with NULL meaning empty; opposite swaps the colors and gives null for NULL.
 */
package com.norbeno.ydhairpaint.ui.gobang.types;

/**
 * 黑白棋对象
 */
public enum StoneColor {
    BLACK,
    WHITE,
    NULL;


    public StoneColor opposite() {
        if (this == NULL) return null;

        return (this == BLACK) ? WHITE : BLACK;
    }
}
