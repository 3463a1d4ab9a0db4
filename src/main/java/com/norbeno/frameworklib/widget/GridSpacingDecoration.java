/*
 * Sets per-item offsets for a grid. Every item gets bottomSpacing below it, and each gap between
 * neighbours in a row is split across their facing sides. The outer side of the first and last
 * column gets no space.
 */
package com.norbeno.frameworklib.widget;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class GridSpacingDecoration extends RecyclerView.ItemDecoration {

    private int spacing;
    private int bottomSpacing;
    private int spanCount;

    public GridSpacingDecoration(int spacing, int bottomSpacing, int spanCount) {
        this.spacing = spacing;
        this.bottomSpacing = bottomSpacing;
        this.spanCount = spanCount;
        // With two columns each gap is two 2/3 shares, i.e. 4/3 of spacing, so scaling by 3/4
        // restores it: 12 becomes 9, and 6 + 6 = 12.
        if (spanCount == 2) {
            this.spacing = 3 * spacing / 4;
        }
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        outRect.bottom = bottomSpacing;
        // Made 1-based; NO_POSITION (-1) becomes 0 and lands in the last-column branch.
        int vPosition = parent.getChildAdapterPosition(view) + 1;

        // With spacing 9 and spanCount 3, item 1 gets right 6, item 2 gets 3 and 3, and item 3
        // gets left 6, so each gap is 9. Integer division makes spacing 10 give gaps of 9. With
        // spanCount 1 every item takes this branch.
        if (vPosition % spanCount == 0) {
            outRect.right = 0;
            outRect.left = (spacing / 3) * 2;
        } else if (vPosition % spanCount == 1) {
            outRect.left = 0;
            outRect.right = (spacing / 3) * 2;
        } else {
            outRect.left = spacing / 3;
            outRect.right = spacing / 3;
        }
    }

}
