/*
 * Draws a triangle with its corners labelled 1, 2 and 3, sized from the view's width once layout
 * has recorded it; until then draw does only the standard View drawing.
 */
package com.norbeno.ydhairpaint.ui.math.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import app.util.DensityUtil;

public class TriangleMathView extends View {
    private int viewWidth = 0;
    private int viewHeight = 0;
    private int sideLength = 6;
    private Paint linePaint;
    private Paint textPaint;
    private float textOffset = 0;

    public TriangleMathView(Context context) {
        this(context, null);
    }

    public TriangleMathView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initPaints();
    }

    private void initPaints() {
        linePaint = new Paint();
        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(3);
        linePaint.setColor(Color.GRAY);

        textPaint = new Paint();
        textPaint.setStyle(Paint.Style.FILL);
        textPaint.setStrokeWidth(3);
        textPaint.setColor(Color.GRAY);
        textPaint.setTextSize(DensityUtil.dp2px(14));
        textPaint.setTextAlign(Paint.Align.CENTER);
        textOffset = 0;
        // Half of top plus bottom is the distance from the baseline to the text's vertical centre,
        // used to place the labels off the corners.
        Paint.FontMetrics fm = textPaint.getFontMetrics();
        textOffset = fm.top/2 + fm.bottom/2;
    }

    @Override
    public void draw(Canvas canvas) {
        super.draw(canvas);
        if (viewWidth > 0) {
            int x0 = viewWidth / 2;
            int y0 = viewHeight / 2;
            // r is a quarter of the width: a 400x300 view gives centre (200,150) and corners
            // (100,50), (300,50) and (200,250), which makes a top edge with the third corner below
            // it.
            int r = (viewWidth / 2) / 2;

            //上方的顶点
            float x1 = x0 - r;
            float y1 = y0 - r;

            //右方的顶点
            float x2 = x0 + r;
            float y2 = y1;

            //下方的顶点
            float x3 = x0;
            float y3 = y0 + r;

            //画三角形
            canvas.drawLine(x1, y1, x2, y2, linePaint);
            canvas.drawLine(x1, y1, x3, y3, linePaint);
            canvas.drawLine(x2, y2, x3, y3, linePaint);

            //标记
            canvas.drawText("1", x1, y1-textOffset*2, textPaint);
            canvas.drawText("2", x2, y2-textOffset*2, textPaint);
            // Label 3 is shifted by the same amount as labels 1 and 2, but in the opposite
            // direction.
            canvas.drawText("3", x3, y3+textOffset*2, textPaint);
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        // Size is captured only while a dimension is still zero, so later size changes don't move
        // the drawing.
        if (viewWidth == 0 || viewHeight == 0) {
            viewWidth = getWidth();
            viewHeight = getHeight();
        }
    }
}
