package com.norbeno.ydhairpaint.ui.gobang.scoring;

import com.norbeno.ydhairpaint.ui.gobang.types.Color2;

/**
 * A node of the search tree: the side to move and the plies left below it.
 */
class SearchNode {
    final Color2 side;
    final int depth;

    SearchNode(Color2 side, int depth) {
        this.side = side;
        this.depth = depth;
    }
}
