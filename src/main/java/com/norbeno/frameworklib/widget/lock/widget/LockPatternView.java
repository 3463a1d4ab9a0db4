/*
 * A 3x3 gesture grid. Touches add the cells under the finger to an ordered list without repeats,
 * and lifting the finger hands the listener a copy. Callers set the colour mode and can ask for a
 * delayed clear. The clear empties the list and calls onPatternCleared. onDraw paints the chosen
 * cells and the lines between them in the mode's colour.
 */
package com.norbeno.frameworklib.widget.lock.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * 3x3 gesture pattern: the finger joins cells, lifting it hands the cells to the listener.
 */
public class LockPatternView extends View {

    public enum DisplayMode {
        DEFAULT, ERROR
    }

    public interface OnPatternListener {
        void onPatternCleared();

        void onPatternDetected(List<Cell> cells);
    }

    /** One cell of the grid; one instance per cell, so lists of cells compare with equals. */
    public static final class Cell {
        /**
         * Cell.of always returns one of these nine instances, so contains and equals work by
         * identity. The index is row*3+column; for example row 1, column 2 is 5.
         */
        private static final Cell[] CELLS = new Cell[9];

        static {
            for (int i = 0; i < 9; i++) CELLS[i] = new Cell(i);
        }

        private final int index;

        private Cell(int index) {
            this.index = index;
        }

        public static Cell of(int row, int column) {
            return CELLS[row * 3 + column];
        }

        public int getIndex() {
            return index;
        }
    }

    /**
     * Holds the cells in the order they were touched; onTouchEvent never adds a cell twice.
     */
    private final List<Cell> pattern = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private DisplayMode displayMode = DisplayMode.DEFAULT;
    private OnPatternListener listener;
    /**
     * One shared Runnable, so removeCallbacks in cancelClearPattern can cancel a clear posted by
     * clearPattern.
     */
    private final Runnable clearRunnable = () -> {
        pattern.clear();
        invalidate();
        if (listener != null) listener.onPatternCleared();
    };

    public LockPatternView(Context context) {
        this(context, null);
    }

    public LockPatternView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // This width is used for the outline circles and for the joining lines.
        paint.setStrokeWidth(8);
    }

    public void setOnPatternListener(OnPatternListener listener) {
        this.listener = listener;
    }

    public void setPattern(DisplayMode mode) {
        displayMode = mode;
        invalidate();
    }

    /**
     * The clear does not reset displayMode; callers switch the mode themselves.
     */
    public void clearPattern(long delayMillis) {
        postDelayed(clearRunnable, delayMillis);
    }

    public void cancelClearPattern() {
        removeCallbacks(clearRunnable);
    }

    private Cell hitCell(float x, float y) {
        // The view is split into thirds. For example, with width 300 and x = 250, 250*3/300 = 2.5,
        // which truncates to column 2; x equal to the width gives 3 and no cell.
        int column = (int) (x * 3 / getWidth());
        int row = (int) (y * 3 / getHeight());
        if (column < 0 || column > 2 || row < 0 || row > 2) return null;
        return Cell.of(row, column);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // A new touch first drops any pending delayed clear and clears right away, so each
                // drawing starts empty and the listener hears onPatternCleared.
                cancelClearPattern();
                clearRunnable.run();
                // fall through: the first cell is where the finger goes down
            case MotionEvent.ACTION_MOVE:
                Cell cell = hitCell(event.getX(), event.getY());
                // Only cells the finger actually passes over are added; cells it skips between two
                // touched cells are not filled in.
                if (cell != null && !pattern.contains(cell)) {
                    pattern.add(cell);
                    invalidate();
                }
                return true;
            case MotionEvent.ACTION_UP:
                // A copy is passed so the next clear cannot change the list the listener keeps.
                if (listener != null && !pattern.isEmpty()) listener.onPatternDetected(new ArrayList<>(pattern));
                return true;
        }
        // Other actions, such as a cancel, leave the pattern as it is.
        return super.onTouchEvent(event);
    }

    private float centerX(Cell cell) {
        // Column = index % 3, and its centre sits at (2*column+1)/6 of the width; index 5 gives
        // 5/6.
        return getWidth() * (cell.index % 3 * 2 + 1) / 6f;
    }

    private float centerY(Cell cell) {
        // Row = index / 3, placed the same way; index 5 is row 1, at 3/6 of the height.
        return getHeight() * (cell.index / 3 * 2 + 1) / 6f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        int color = displayMode == DisplayMode.ERROR ? Color.parseColor("#F4333C") : Color.parseColor("#03A9F4");
        // With a diameter of a sixth of the shorter side, each circle fills half a cell on a
        // square view.
        float radius = Math.min(getWidth(), getHeight()) / 12f;
        for (Cell cell : Cell.CELLS) {
            // Chosen cells are filled in the mode colour; the others are drawn as grey outlines.
            paint.setStyle(pattern.contains(cell) ? Paint.Style.FILL : Paint.Style.STROKE);
            paint.setColor(pattern.contains(cell) ? color : Color.GRAY);
            canvas.drawCircle(centerX(cell), centerY(cell), radius, paint);
        }
        paint.setColor(color);
        // Consecutive cells are joined in drawing order, so n cells give n-1 lines.
        for (int i = 1; i < pattern.size(); i++) {
            Cell from = pattern.get(i - 1), to = pattern.get(i);
            canvas.drawLine(centerX(from), centerY(from), centerX(to), centerY(to), paint);
        }
    }
}
