/*
 * A Sokoban board. loadLevel parses one level from LevelRepository into a fixed map of walls and
 * targets, a separate grid of boxes and the worker's position. move and undo change the boxes and
 * worker, and keep a stack of steps. onDraw scales square tiles from BoxResourceHolder and
 * BoxAssetHolder to fit the view. onTouchEvent turns a tap beside the worker into a move. The
 * first push that puts every box on a target unlocks the next level and tells the activity.
 */
package com.norbeno.ydhairpaint.ui.box;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.norbeno.ydhairpaint.ui.box.activity.BoxGameActivity;
import com.norbeno.ydhairpaint.ui.box.level.BoxLevelPresenter;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * 推箱子游戏面板：画出关卡，点小人上下左右的一侧小人就朝那边走一格，走向箱子时推动它；
 * 箱子都在目标点上即过关：解锁下一关并显示结果。
 */
public class GameView extends View {

    /** 小人移动方向 */
    public enum Direction {
        /**
         * dr and dc are row and column changes: UP lowers the row and LEFT lowers the column.
         */
        UP(-1, 0), DOWN(1, 0), LEFT(0, -1), RIGHT(0, 1);

        final int dr, dc;

        Direction(int dr, int dc) {
            this.dr = dr;
            this.dc = dc;
        }
    }

    private int gameLevel;                  // 当前关卡，LevelRepository.levels 的下标
    private char[][] map;                   // '#' 墙，'.' 目标点，其余为地板
    /**
     * Boxes are kept apart from map, so map holds only the fixed layout and pushes change only
     * this grid.
     */
    private boolean[][] boxes;
    private int workerRow, workerCol;
    private Direction oritation;            // 最后一步的方向，本关还没走时为 null
    private boolean solved;
    /**
     * Used as a stack: push adds at the head, and undo pops the newest step first.
     */
    private final Deque<int[]> steps = new ArrayDeque<>(); // 每步 {方向, 是否推了箱子}
    private final RectF cellRect = new RectF();

    public GameView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The activity's level is counted from 1, so 1 is subtracted; any other context starts at
        // index 0.
        loadLevel(context instanceof BoxGameActivity ? ((BoxGameActivity) context).getLevel() - 1 : 0);
    }

    /** 读入第 index 关（从 0 起），不存在的关卡不读 */
    public void loadLevel(int index) {
        // An index out of range leaves the current level as it is, which is why prevLevel on the
        // first level and nextLevel on the last do nothing.
        if (index < 0 || index >= LevelRepository.levels.size()) {
            return;
        }
        gameLevel = index;
        String[] rows = LevelRepository.levels.get(index);
        int width = 0;
        for (String row : rows) {
            // Rows may differ in length, so the grid is as wide as the longest row. For example,
            // "####" and "#@" give width 4, and the short row is padded with floor.
            width = Math.max(width, row.length());
        }
        map = new char[rows.length][width];
        boxes = new boolean[rows.length][width];
        for (int r = 0; r < rows.length; r++) {
            for (int c = 0; c < width; c++) {
                char ch = c < rows[r].length() ? rows[r].charAt(c) : ' ';
                // '*' and '+' are targets with a box or the worker on them, so they keep the
                // target. '$', '@' and unknown characters become floor.
                map[r][c] = ch == '#' ? '#' : (ch == '.' || ch == '*' || ch == '+') ? '.' : ' ';
                boxes[r][c] = ch == '$' || ch == '*';
                // If the level holds more than one worker character, the last one scanned wins.
                if (ch == '@' || ch == '+') {
                    workerRow = r;
                    workerCol = c;
                }
            }
        }
        // The undo history, facing direction and solved flag belong to one attempt, so they reset
        // with each load.
        steps.clear();
        oritation = null;
        solved = false;
        invalidate();
    }

    /**
     * 小人朝 dir 走一格：墙挡住不走；前面是箱子时，箱子后面是墙或另一个箱子就推不动
     */
    public void move(Direction dir) {
        // Input is ignored before a level loads and after it is solved.
        if (map == null || solved) {
            return;
        }
        // The facing direction changes even when the step is blocked below.
        oritation = dir;
        int r = workerRow + dir.dr, c = workerCol + dir.dc;
        // isWall also counts squares off the grid, so the board edge blocks like a wall.
        if (isWall(r, c)) {
            return;
        }
        boolean push = boxes[r][c];
        if (push) {
            int r2 = r + dir.dr, c2 = c + dir.dc;
            // A blocked push records no step and moves nothing.
            if (isWall(r2, c2) || boxes[r2][c2]) {
                return;
            }
            boxes[r][c] = false;
            boxes[r2][c2] = true;
        }
        workerRow = r;
        workerCol = c;
        // The direction and whether a box moved are all undo needs to reverse this step.
        steps.push(new int[]{dir.ordinal(), push ? 1 : 0});
        invalidate();
        // The board is checked only after a push, because only pushes move boxes.
        if (push && isSolved()) {
            solved = true;
            // 下一关的下标正好是当前关卡号
            BoxLevelPresenter.enableLevel(gameLevel + 1);
            if (getContext() instanceof BoxGameActivity) {
                ((BoxGameActivity) getContext()).showResult();
            }
        }
    }

    private boolean isWall(int r, int c) {
        // Each row's own length is checked, so a short row cannot index past its end.
        return r < 0 || r >= map.length || c < 0 || c >= map[r].length || map[r][c] == '#';
    }

    /** 所有箱子都在目标点上 */
    public boolean isSolved() {
        // Empty targets do not matter; only a box off a target fails. A board with no boxes counts
        // as solved.
        for (int r = 0; r < map.length; r++) {
            for (int c = 0; c < map[r].length; c++) {
                if (boxes[r][c] && map[r][c] != '.') {
                    return false;
                }
            }
        }
        return true;
    }

    /** 撤销上一步：小人退回，推过的箱子拉回 */
    public void undo() {
        if (solved || steps.isEmpty()) {
            return;
        }
        // After a step, the worker stands where it moved to, and any pushed box is one square
        // further on. For example, after pushing RIGHT from (2,1), the worker is at (2,2) and the
        // box at (2,3); undo moves the box back to (2,2) and the worker to (2,1). The facing
        // direction is not restored.
        int[] step = steps.pop();
        Direction dir = Direction.values()[step[0]];
        if (step[1] == 1) {
            boxes[workerRow + dir.dr][workerCol + dir.dc] = false;
            boxes[workerRow][workerCol] = true;
        }
        workerRow -= dir.dr;
        workerCol -= dir.dc;
        invalidate();
    }

    public void restart() {
        loadLevel(gameLevel);
    }

    public void prevLevel() {
        loadLevel(gameLevel - 1);
    }

    public void nextLevel() {
        loadLevel(gameLevel + 1);
    }

    /** 当前关卡号，从 1 起 */
    public int getGameLevel() {
        return gameLevel + 1;
    }

    public Direction getOritation() {
        return oritation;
    }

    public int getWorkerRow() {
        return workerRow;
    }

    public int getWorkerCol() {
        return workerCol;
    }

    public boolean hasBox(int r, int c) {
        // There is no bounds check, so a position off the grid throws
        // ArrayIndexOutOfBoundsException.
        return boxes[r][c];
    }

    private float cellSize() {
        // Tiles are square and sized so the whole map fits in the view. map[0].length is the
        // padded width shared by every row. For example, an 800x600 view with 8 columns and 10
        // rows gives min(100, 60) = 60.
        return Math.min(getWidth() / (float) map[0].length, getHeight() / (float) map.length);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (map == null) {
            return;
        }
        float cell = cellSize();
        // The leftover space is split evenly; with the numbers above, (800 - 480) / 2 = 160 on
        // each side.
        float left = (getWidth() - cell * map[0].length) / 2;
        float top = (getHeight() - cell * map.length) / 2;
        for (int r = 0; r < map.length; r++) {
            for (int c = 0; c < map[r].length; c++) {
                cellRect.set(left + c * cell, top + r * cell, left + (c + 1) * cell, top + (r + 1) * cell);
                // Layers are drawn bottom to top: tile, then target or box, then the worker, so
                // later layers cover earlier ones.
                draw(canvas, map[r][c] == '#' ? BoxResourceHolder.wall : BoxResourceHolder.floor);
                if (map[r][c] == '.') {
                    draw(canvas, boxes[r][c] ? BoxResourceHolder.boxDone : BoxResourceHolder.target);
                } else if (boxes[r][c]) {
                    draw(canvas, BoxResourceHolder.box);
                }
                if (r == workerRow && c == workerCol) {
                    draw(canvas, BoxAssetHolder.worker);
                }
            }
        }
    }

    private void draw(Canvas canvas, Bitmap bitmap) {
        // A null source rectangle scales the whole bitmap into the current cell.
        canvas.drawBitmap(bitmap, null, cellRect, null);
    }

    /** 点小人哪一侧（横竖取离得远的方向），小人就朝那边走 */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && map != null) {
            float cell = cellSize();
            // dx and dy are measured from the worker's centre, using the same offsets onDraw uses.
            float dx = event.getX() - ((getWidth() - cell * map[0].length) / 2 + (workerCol + 0.5f) * cell);
            float dy = event.getY() - ((getHeight() - cell * map.length) / 2 + (workerRow + 0.5f) * cell);
            // A tap that lands within half a cell of the worker's centre, on both axes, does not
            // move it.
            if (Math.max(Math.abs(dx), Math.abs(dy)) > cell / 2) {
                // The larger offset chooses the axis. For example, dx = 90 and dy = -30 gives
                // RIGHT.
                if (Math.abs(dx) > Math.abs(dy)) {
                    move(dx > 0 ? Direction.RIGHT : Direction.LEFT);
                } else {
                    move(dy > 0 ? Direction.DOWN : Direction.UP);
                }
            }
        }
        // Returning true for every event, ACTION_DOWN included, is what lets the view receive the
        // ACTION_UP it acts on.
        return true;
    }
}
