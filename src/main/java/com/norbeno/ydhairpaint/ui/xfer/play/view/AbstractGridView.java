/*
 * Square grid base view. It reads a cell count and stroke width from layout attributes, defaulting
 * to 18 and 1. On the first layout with a nonzero width it fixes the side length and cell size,
 * then calls onGridReady so subclasses can size their drawing. Until then, viewSize and cellSize
 * stay 0.
 */
package com.norbeno.ydhairpaint.ui.xfer.play.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;

import com.yandi.nglreand.R;

import base.core.res.Styleable;

/**
 * 基于网格的绘制view抽象类，当view尺寸ready时，回调onGridReady方法
 */
public abstract class AbstractGridView extends View {
    protected int cellCount = 18;
    protected float strokeWidth = 1;
    protected int viewSize = 0;
    protected int cellSize = 0;

    public AbstractGridView(Context context) {
        this(context, null);
    }

    public AbstractGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
        if (attrs != null) {
            TypedArray ta = context.obtainStyledAttributes(attrs, Styleable.XferBackgroundView);
            cellCount = ta.getInt(R.styleable.XferBackgroundView_xferCellCount, cellCount);
            strokeWidth = ta.getFloat(R.styleable.XferBackgroundView_xferStrokeWidth, strokeWidth);
            ta.recycle();
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // This runs only once, so later layouts with another width keep the first sizes. Example:
        // width 360 with 18 cells gives cellSize 20; integer division drops the remainder, so
        // width 370 also gives 20.
        if (viewSize == 0 && getWidth() != 0) {
            viewSize = getWidth();
            cellSize = viewSize / cellCount;
            onGridReady();
        }
    }

    protected abstract void onGridReady();
}
