package com.norbeno.ydhairpaint.ui.gobang.scoring;

import com.norbeno.ydhairpaint.ui.gobang.types.StoneColor;

/**
 * A node of the search tree: the side to move and the plies left below it.
 */
class SearchNode {
    final StoneColor side;
    /**
     * The number of plies left below this node, as handed to orderMoves.
     */
    final int depth;

    SearchNode(StoneColor side, int depth) {
        this.side = side;
        this.depth = depth;
    }
}
