/*
 * Draws the static board: a stroked circle filling the square view, plus a dot at each grid
 * intersection inside that circle. Drawing waits until the grid size is known.
 */
package com.norbeno.ydhairpaint.ui.xfer.play.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

public class XferBackgroundView extends AbstractGridView {
    private Paint circlePaint;

    public XferBackgroundView(Context context) {
        this(context, null);
    }

    public XferBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The paint is built after super so that strokeWidth already holds the attribute value.
        initPaint();
    }

    /**
     * Compares squared distances, so no square root is needed; the test is strict, so a point
     * exactly on the rim counts as outside.
     */
    private boolean isInsideCircle(int x, int y, int circleX, int circleY, int radius) {
        int dx = (x - circleX) * (x - circleX);
        int dy = (y - circleY) * (y - circleY);
        return dx + dy < radius * radius;
    }


    @Override
    protected void onGridReady() {
        circlePaint.setStrokeWidth(strokeWidth);
        invalidate();
    }

    public void initPaint() {
        circlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        circlePaint.setStrokeWidth(strokeWidth);
        circlePaint.setAntiAlias(true);
        circlePaint.setColor(Color.DKGRAY);
        circlePaint.setStyle(Paint.Style.STROKE);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (viewSize == 0)
            return;

        int radius = viewSize / 2;
        // The circle is centered in the view, with its radius inset by strokeWidth / 3; e.g.
        // viewSize 720 and stroke 1 give a radius of about 359.67.
        canvas.drawCircle(radius, radius, radius - strokeWidth / 3, circlePaint);

        // Visits cellCount + 1 points per axis, e.g. 19 × 19 = 361 intersections for 18 cells, and
        // draws a radius-1 dot only for those inside the circle.
        for (int i = 0; i < cellCount + 1; i++) {
            for (int j = 0; j < cellCount + 1; j++) {
                int tx = cellSize * j;
                int ty = cellSize * i;
                if (isInsideCircle(tx, ty, radius, radius, radius)) {
                    canvas.drawCircle(tx, ty, 1, circlePaint);
                }
            }
        }
    }
}
