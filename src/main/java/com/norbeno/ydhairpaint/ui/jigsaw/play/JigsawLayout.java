/*
 * Board container that never positions its children itself. Measure and layout keep the bounds
 * already set on each cell, and the board sizes itself to three cells by three from PuzzleMetrics.
 */
package com.norbeno.ydhairpaint.ui.jigsaw.play;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import lib.core.app.feature.jigsaw.model.PuzzleMetrics;

/**
 * The 3x3 board. JigsawGameActivity places each cell itself (setLeft/Top/Right/Bottom), so layout
 * keeps every child's bounds as set.
 */
public class JigsawLayout extends ViewGroup {
    private final PuzzleMetrics metrics;

    public JigsawLayout(Context context) {
        this(context, null);
    }

    public JigsawLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        metrics = new PuzzleMetrics(getResources());
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Each child is measured to exactly its current width and height, so a measure pass
            // cannot resize a cell; a child never laid out measures 0 by 0.
            child.measure(MeasureSpec.makeMeasureSpec(child.getWidth(), MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(child.getHeight(), MeasureSpec.EXACTLY));
        }
        // The parent's specs are ignored: with a 100 px cell the board is 300 by 300.
        setMeasuredDimension(metrics.getCellWidth() * 3, metrics.getCellHeight() * 3);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            // Re-applies each child's own bounds rather than computing new ones.
            child.layout(child.getLeft(), child.getTop(), child.getRight(), child.getBottom());
        }
    }
}
