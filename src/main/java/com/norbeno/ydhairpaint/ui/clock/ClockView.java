/*
 * Draws an analog clock face with hour and minute hands and lets the user drag either hand. Hand
 * positions live in handAngles as clockwise degrees from 12. setTime writes them, getHour and
 * getMin read them back, and onDraw rotates the canvas by each. onTouch converts each touch to an
 * angle with getClockAngle, picks the nearer hand on touch down, moves that hand as the finger
 * moves, and notifies the ClockTouchListener on touch up.
 */
package com.norbeno.ydhairpaint.ui.clock;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

public class ClockView extends View implements View.OnTouchListener {
    private int viewWidth = 0;
    private int viewHeight = 0;
    private Paint linePaint, textPaint;
    private int strokeWidth = 7, textSize = 40;
    private float lastAngle = 0;
    /**
     * Index 0 is the hour hand and index 1 the minute hand, both in degrees clockwise from 12; the
     * initial 0 and 90 point at 12 and 3.
     */
    private float[] handAngles = {0, 90};
    /**
     * Chosen on ACTION_DOWN and kept for the rest of the gesture.
     */
    private boolean hourSelected = false;
    private float textBaseline = 0;
    private ClockTouchListener touchListener;

    public void setTouchListener(ClockTouchListener touchListener) {
        this.touchListener = touchListener;
    }

    public interface ClockTouchListener{
        void onTouchUp();
    }

    public ClockView(Context context) {
        this(context, null);
    }

    public ClockView(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        initPaints();
        setOnTouchListener(this);
    }

    private void initPaints() {
        if (null == linePaint) {
            linePaint = getPaint();
        }

        if (null == textPaint) {
            textPaint = getPaint();
            textPaint.setTextSize(textSize);
            textPaint.setStrokeWidth(strokeWidth / 2);
            textPaint.setTextAlign(Paint.Align.CENTER);
        }
    }

    private Paint getPaint() {
        Paint paint = new Paint();
        paint.setAntiAlias(true);
        paint.setFlags(Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG);
        paint.setDither(true);
        paint.setColor(Color.BLACK);
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeJoin(Paint.Join.ROUND);
        paint.setStrokeCap(Paint.Cap.ROUND);
        paint.setStrokeWidth(strokeWidth);
        paint.setTextSize(textSize);
        return paint;
    }

    /**
     * Expects x and y relative to the centre with y pointing up, and returns degrees clockwise
     * from 12. A point straight right gives standard angle 0, then (0+270)%360=270 and 360-270=90,
     * the 3 o'clock direction. A point straight up gives 360 rather than 0.
     */
    public int getClockAngle(float x, float y) {
        int ydegree;
        double pi = Math.PI;
        double degree;
        if (x > 0 && y > 0) {
            degree = Math.atan(y / x) * 180 / pi;
        } else if (x < 0 && y > 0 || x < 0 && y < 0) {
            degree = 180 + Math.atan(y / x) * 180 / pi;
        } else if (x > 0 && y < 0) {
            degree = 360 + Math.atan(y / x) * 180 / pi;
        } else if (x == 0) {
            degree = y > 0 ? 90 : 270;
        } else if (y == 0) {
            degree = x > 0 ? 0 : 180;
        } else {
            degree = 0;
        }
        ydegree = 360 - (((int) degree + 270) % 360);
        System.out.println(">>>>>>>>>相对于y轴顺时针的角度ydegree ;" + ydegree);
        return ydegree;
    }

    public void setTime(int hour, int minute){
        if(minute<0 || minute>=60){
            minute=0;
        }
        if(hour<=0 || hour>12){
            hour=12;
        }
        handAngles[1]=minute*6.0f;
        // The hour hand moves 30 degrees per hour plus half a degree per minute; for example, 3:30
        // gives 90+15=105 for the hour hand and 180 for the minute hand.
        handAngles[0]=hour*(360/12)+minute/60.0f*30;
        invalidate();
    }

    public int getHour(){
        // Dividing by 30 drops the minute share, and angles of 0 or 360 both map to 12.
        int hour=(int)(handAngles[0]/30)%12;
        if(hour==0)hour=12;
        return hour;
    }

    public int getMin(){
        // onTouch keeps the minute angle on 6-degree steps, so the division is whole; 360 wraps to
        // 0.
        return (int)(handAngles[1]/6)%60;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);

        int width = viewWidth;
        int height = viewHeight;
        int centreX = width / 2;
        int centreY = height / 2;
        int innerRadius = width / 2 - strokeWidth;

        float lineStart = strokeWidth;
        float lineBottom = lineStart + 12;

        linePaint.setStyle(Paint.Style.STROKE);
        linePaint.setStrokeWidth(1);
        linePaint.setColor(Color.GRAY);
        canvas.drawCircle(centreX, centreY, innerRadius + strokeWidth / 2, linePaint);

        linePaint.setStyle(Paint.Style.FILL);
        linePaint.setStrokeWidth(strokeWidth);
        linePaint.setColor(Color.WHITE);
        canvas.drawCircle(centreX, centreY, innerRadius, linePaint);
        canvas.drawCircle(centreX, centreY, 3, linePaint);
        linePaint.setColor(Color.BLACK);
        canvas.save();

        // Twelve ticks, each drawn at the top and then rotated 30 degrees; save and restore undo
        // the rotation.
        for (int i = 0; i < 12; i++) {
            canvas.drawLine(centreX, lineStart, centreX, lineBottom, linePaint);
            canvas.rotate(30, centreX, centreY);
        }

        canvas.restore();

        if (0 == textBaseline) {
            Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
            // Half of top plus bottom is the offset from the baseline to the text's vertical
            // middle, and subtracting it below centres each numeral on its point.
            textBaseline = (fontMetrics.top / 2) + (fontMetrics.bottom / 2);
        }

        //绘制数字
        for (int i = 1; i <= 12; i++) {
            // Numeral i sits at 30*i degrees clockwise from 12 on a circle 0.82 of the radius;
            // sine gives x and cosine the upward y.
            float x = (float) (Math.sin(30 * Math.PI * i / 180) * innerRadius * 0.82);
            float y = (float) (Math.cos(30 * Math.PI * i / 180) * innerRadius * 0.82);
            canvas.drawText(String.valueOf(i), centreX + x, centreY - y - textBaseline, textPaint);
        }

        canvas.save();
        canvas.rotate(handAngles[0], centreX, centreY);
        linePaint.setStrokeWidth(strokeWidth * 3);
        canvas.drawLine(centreX, centreY, centreX, centreY - 0.5f * innerRadius, linePaint);
        canvas.restore();

        canvas.save();
        canvas.rotate(handAngles[1], centreX, centreY);
        linePaint.setStrokeWidth(strokeWidth);

        canvas.drawLine(centreX, centreY, centreX, centreY - 0.7f * innerRadius, linePaint);
        canvas.restore();
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (viewWidth == 0 || viewHeight == 0) {
            viewWidth = this.getWidth();
            viewHeight = this.getHeight();
        }
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        // Touch coordinates are moved to the centre, with y flipped to point up as getClockAngle
        // expects.
        float x = motionEvent.getX() - viewWidth / 2;
        float y = viewHeight / 2 - motionEvent.getY();
        int angle = getClockAngle(x, y);

        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                float diffHour = Math.abs(handAngles[0] - angle);
                float diffMinute = Math.abs(handAngles[1] - angle);
                diffHour = diffHour > 180 ? 360 - diffHour : diffHour;
                diffMinute = diffMinute > 180 ? 360 - diffMinute : diffMinute;
                // Both distances are wrapped to at most 180 degrees, and a tie selects the hour
                // hand.
                hourSelected = diffHour <= diffMinute;
                break;
            case MotionEvent.ACTION_UP:
                if(touchListener!=null)touchListener.onTouchUp();
                break;
        }

        if (angle != lastAngle) {
            if (hourSelected) {
                handAngles[0] = angle;
            } else {
                // The minute hand snaps down to a multiple of 6 degrees, a whole minute, so 47
                // becomes 42; the hour hand takes the raw angle.
                angle -= angle % 6;
                handAngles[1] = angle;
            }
            lastAngle = angle;
            invalidate();
        }

        return true;
    }
}
