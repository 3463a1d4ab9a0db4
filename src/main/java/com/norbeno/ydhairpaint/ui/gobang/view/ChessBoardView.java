/*
 * Board view that owns the round's state. Taps arrive in onTouchEvent, and the computer's moves
 * arrive in placeStone. Both go through put, which records the stone in cells and in the moves
 * list, mirrors it into GobangBoard, flips the turn and checks for five. On a win the round ends
 * and the winning line is highlighted stone by stone. The flags set by the screen decide when a
 * tap counts: isStart, aiMode, aiChess and hasNetWork. undo and clearBoard rewind this state.
 */
package com.norbeno.ydhairpaint.ui.gobang.view;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norbeno.ydhairpaint.ui.gobang.ai.GobangBoard;
import com.norbeno.ydhairpaint.ui.gobang.model.BoardPosition;
import com.norbeno.ydhairpaint.ui.gobang.types.StoneColor;
import com.norbeno.ydhairpaint.ui.gobang.util.WinChecker;

import java.util.ArrayList;
import java.util.List;

/**
 * The 15x15 board: draws the stones, takes the player's taps, keeps the moves for undo and finds
 * five in a row. White moves first. Every stone is mirrored into GobangBoard, where the computer
 * always plays BLACK and the player WHITE (in two-player mode the real colours).
 */
public class ChessBoardView extends View {
    /** Steps of the winning-line highlight, one stone every 500 ms. */
    public static final int STEP_COUNT = 5;
    /**
     * Also the bound checked by getPixelPosition, which every placement relies on to reject
     * off-board points.
     */
    public static final int SIZE = 15;
    /** WinChecker's first four directions as (x, y) steps. */
    private static final int[][] DIRS = {{0, 1}, {1, 1}, {1, 0}, {1, -1}};

    /**
     * Indexed [x][y] with x across and y down, matching the pixel centres from getPixelPosition.
     */
    private final StoneColor[][] cells = new StoneColor[SIZE][SIZE];
    /**
     * Stones in play order; the last one gets the red marker, and undo pops from the end.
     */
    private final List<Point> moves = new ArrayList<>();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * Drawn once at 64x64 and scaled into each cell when drawn, so the board size does not matter.
     */
    private final Bitmap whiteStone = makeStone(true);
    private final Bitmap blackStone = makeStone(false);
    private BoardListener listener;
    private float boxWidth;
    /**
     * White moves first; clearBoard resets this to true.
     */
    private boolean nextIsWhite = true;
    private boolean aiMode;
    private boolean isStart;
    private boolean gameOver;
    private boolean aiChess;
    private boolean hasNetWork = true;
    private List<Point> winLine;
    /**
     * How many winLine stones are circled so far, from 0 up to STEP_COUNT.
     */
    private int winStep;

    private final Runnable winStepper = new Runnable() {
        @Override
        public void run() {
            winStep++;
            invalidate();
            // Re-posts itself until winStep reaches STEP_COUNT: the first run from put shows one
            // circle at once, and four more follow 500 ms apart.
            if (winStep < STEP_COUNT) {
                postDelayed(this, 500);
            }
        }
    };

    public ChessBoardView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Also fills cells with NULL, which onDraw and the emptiness checks need.
        clearBoard();
    }

    private static Bitmap makeStone(boolean white) {
        Bitmap bitmap = Bitmap.createBitmap(64, 64, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(bitmap);
        Paint p = new Paint(Paint.ANTI_ALIAS_FLAG);
        p.setColor(white ? Color.GRAY : Color.BLACK);
        canvas.drawCircle(32, 32, 31, p);
        p.setColor(white ? Color.WHITE : Color.DKGRAY);
        canvas.drawCircle(32, 32, 28, p);
        return bitmap;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        int height = MeasureSpec.getSize(heightMeasureSpec);
        // The view is always square. When the height is unconstrained, as in a scroll container,
        // the width alone sets the size; otherwise the smaller side does. For example, 1080 x 1500
        // gives 1080 x 1080.
        int size = MeasureSpec.getMode(heightMeasureSpec) == MeasureSpec.UNSPECIFIED ? width : Math.min(width, height);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // A 1080-pixel view gives boxWidth 72. Lines and stones sit at cell centres, 36 px from
        // each edge.
        boxWidth = w / (float) SIZE;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float half = boxWidth / 2;
        paint.setColor(Color.DKGRAY);
        paint.setStrokeWidth(2);
        for (int i = 0; i < SIZE; i++) {
            // Grid lines run through the cell centres, so stones sit on intersections.
            float at = half + i * boxWidth;
            canvas.drawLine(half, at, getWidth() - half, at, paint);
            canvas.drawLine(at, half, at, getHeight() - half, paint);
        }
        RectF rect = new RectF();
        for (int x = 0; x < SIZE; x++) {
            for (int y = 0; y < SIZE; y++) {
                if (cells[x][y] == StoneColor.NULL) continue;
                float[] c = getPixelPosition(new Point(x, y));
                // Stones span 90% of a cell so that neighbouring stones do not touch.
                rect.set(c[0] - half * 0.9f, c[1] - half * 0.9f, c[0] + half * 0.9f, c[1] + half * 0.9f);
                canvas.drawBitmap(cells[x][y] == StoneColor.WHITE ? whiteStone : blackStone, null, rect, null);
            }
        }
        paint.setColor(Color.RED);
        if (!moves.isEmpty()) {
            float[] c = getPixelPosition(moves.get(moves.size() - 1));
            canvas.drawCircle(c[0], c[1], boxWidth / 8, paint);
        }
        if (winLine != null) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(boxWidth / 10);
            // Draws only the first winStep points, which animates the highlight along the line.
            for (int i = 0; i < winStep && i < winLine.size(); i++) {
                float[] c = getPixelPosition(winLine.get(i));
                canvas.drawCircle(c[0], c[1], half, paint);
            }
            paint.setStyle(Paint.Style.FILL);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() != MotionEvent.ACTION_UP) {
            // Returning true on ACTION_DOWN keeps the gesture coming to this view; only the final
            // ACTION_UP acts.
            return true;
        }
        if (gameOver) {
            if (listener != null) listener.onReadyToRestart();
            return true;
        }
        // Taps are ignored before a start, during the computer's turn, and before layout has set
        // boxWidth.
        if (!isStart || (aiMode && aiChess) || boxWidth <= 0) {
            return true;
        }
        if (aiMode && !hasNetWork) {
            if (listener != null) listener.onNetworkCheck();
            return true;
        }
        // Pixels map to a cell by truncation: with boxWidth 72, a tap at (150, 40) lands on cell
        // (2, 0).
        Point p = new Point((int) (event.getX() / boxWidth), (int) (event.getY() / boxWidth));
        if (getPixelPosition(p) == null || cells[p.x][p.y] != StoneColor.NULL) {
            return true;
        }
        boolean white = nextIsWhite;
        // In AI mode the player's stone goes into GobangBoard as white whatever its colour. In
        // two-player mode it gets its real colour, so when black is to move gridBlack is true.
        boolean won = put(p, !aiMode && !white, true);
        // The view never sets aiChess itself. Until the screen calls setIsAiChess(true), further
        // taps are still accepted.
        if (!won && aiMode && listener != null) {
            listener.onRequestAiMove();
        }
        return true;
    }

    /**
     * Places the computer's stone; ignored when it is not the computer's turn (after an undo or a
     * restart) or the cell is taken.
     */
    public void placeStone(Point p) {
        if (!isStart || gameOver || !aiChess || getPixelPosition(p) == null || cells[p.x][p.y] != StoneColor.NULL) {
            return;
        }
        // The computer's stone is always black in GobangBoard and never counts as the player's
        // win.
        put(p, true, false);
    }

    /** @return whether the stone made five in a row */
    private boolean put(Point p, boolean gridBlack, boolean mine) {
        // The colour is read before the turn flips, so the stone matches the side that moved. The
        // listener below then receives the next mover.
        StoneColor color = nextIsWhite ? StoneColor.WHITE : StoneColor.BLACK;
        cells[p.x][p.y] = color;
        moves.add(p);
        GobangBoard.placeStone(p, gridBlack);
        nextIsWhite = !nextIsWhite;
        invalidate();
        if (listener != null) listener.onStonePlaced(nextIsWhite, p);
        // The win check runs after onStonePlaced, so a winning move is still reported as placed
        // before onRoundEnd.
        winLine = findFive(p, color);
        if (winLine == null) {
            return false;
        }
        gameOver = true;
        winStep = 0;
        post(winStepper);
        if (listener != null) listener.onRoundEnd(mine);
        return true;
    }

    /**
     * Only four directions are needed because each one is tried in both senses through the window
     * offset k.
     */
    private List<Point> findFive(Point p, StoneColor color) {
        BoardPosition at = new BoardPosition(p.x, p.y);
        for (int dir = 0; dir < DIRS.length; dir++) {
            // Each k picks a five-cell window from offset k to k+4 that includes p. For p = (7,7)
            // in direction (1,0) with k = -2, the line is (5,7) through (9,7).
            for (int k = -4; k <= 0; k++) {
                if (WinChecker.hasRun(color, at, dir, k, k + 4, cells)) {
                    List<Point> line = new ArrayList<>();
                    for (int i = k; i < k + 5; i++) {
                        line.add(new Point(p.x + DIRS[dir][0] * i, p.y + DIRS[dir][1] * i));
                    }
                    return line;
                }
            }
        }
        return null;
    }

    /**
     * Undo: takes back the last stone. False when there is none or the round is over.
     */
    public boolean undo() {
        // Once the round is over the winning stone cannot be taken back; a new round goes through
        // clearBoard.
        if (moves.isEmpty() || gameOver) {
            return false;
        }
        Point p = moves.remove(moves.size() - 1);
        cells[p.x][p.y] = StoneColor.NULL;
        GobangBoard.clearPoint(p);
        // Flipping the turn back gives the move to the side whose stone was removed. aiChess is
        // left for the caller to adjust.
        nextIsWhite = !nextIsWhite;
        invalidate();
        return true;
    }

    public void clearBoard() {
        for (StoneColor[] row : cells) {
            java.util.Arrays.fill(row, StoneColor.NULL);
        }
        // isStart, aiMode and aiChess are left as they are; only the board and the round's
        // progress reset.
        moves.clear();
        nextIsWhite = true;
        gameOver = false;
        winLine = null;
        // Stops any pending highlight steps so they cannot redraw a line on the new board.
        removeCallbacks(winStepper);
        invalidate();
    }

    /** @return the centre of a cell in view pixels, or null off the board */
    public float[] getPixelPosition(Point p) {
        // Before layout, boxWidth is 0 and every cell maps to (0, 0).
        if (p == null || p.x < 0 || p.y < 0 || p.x >= SIZE || p.y >= SIZE) {
            return null;
        }
        return new float[]{(p.x + 0.5f) * boxWidth, (p.y + 0.5f) * boxWidth};
    }

    /** @param white the first mover's (white) stone, else black */
    public Bitmap getStoneBitmap(boolean white) {
        return white ? whiteStone : blackStone;
    }

    public float getBoxWidth() {
        return boxWidth;
    }

    public void setListener(BoardListener listener) {
        this.listener = listener;
    }

    public void setPlayMode(boolean aiMode) {
        this.aiMode = aiMode;
    }

    public boolean isAiMode() {
        return aiMode;
    }

    public void setIsStart(boolean isStart) {
        this.isStart = isStart;
    }

    public boolean isGameInProgress() {
        return isStart && !gameOver;
    }

    public void setGameOver(boolean gameOver) {
        this.gameOver = gameOver;
    }

    /** A new round may start once this one is over. */
    public boolean canStartRound() {
        // True only after a five or setGameOver(true); a round still in play cannot be restarted
        // through this.
        return gameOver;
    }

    public boolean getNextIsWhite() {
        return nextIsWhite;
    }

    /** Whether it is the computer's turn; the player's taps wait meanwhile. */
    public void setIsAiChess(boolean aiChess) {
        this.aiChess = aiChess;
    }

    public void setHasNetWork(boolean hasNetWork) {
        this.hasNetWork = hasNetWork;
    }
}
