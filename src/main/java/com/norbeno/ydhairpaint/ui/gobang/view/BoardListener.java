package com.norbeno.ydhairpaint.ui.gobang.view;

import android.graphics.Point;

/**
 * What the board tells its screen.
 */
public interface BoardListener {
    /**
     * @param isWhite whether white moves next (the stone just placed is the other colour)
     */
    void onStonePlaced(boolean isWhite, Point pt);

    /**
     * Five in a row; myWin: a tapped stone made it (either side in two-player mode), not the computer's.
     */
    void onRoundEnd(boolean myWin);

    /** The player has placed a stone against the computer, which is to answer. */
    void onRequestAiMove();

    /** The board was tapped after the round ended. */
    void onReadyToRestart();

    /** The board was tapped against the (online) computer while there is no network. */
    void onNetworkCheck();
}
