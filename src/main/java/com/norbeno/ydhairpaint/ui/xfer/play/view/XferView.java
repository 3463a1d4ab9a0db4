/*
 * Interactive puzzle board that draws the current level's paths with XOR on a layer and lets the
 * player drag one path at a time. On release, the path snaps to the nearest grid cell if it stays
 * inside the view, or returns to where the drag began. The next draw then asks the level whether
 * it is solved and notifies the listener. startShiftAnimation instead animates one misplaced path,
 * with XferOffsetListener writing the shared offset fields and XferAnimatorListener running the
 * same check at the end.
 */
package com.norbeno.ydhairpaint.ui.xfer.play.view;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Region;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import java.util.List;

import com.norbeno.ydhairpaint.ui.xfer.play.config.LevelConfig;
import com.norbeno.ydhairpaint.ui.xfer.play.level.XferLevel;

public class XferView extends AbstractGridView implements View.OnTouchListener {
    /**
     * Set on release so the solved check runs in the following onDraw, after the snapped position
     * is drawn.
     */
    private boolean pendingCheck = false;
    private int curLevel = 0; //当前关卡数

    private Region hitRegion = new Region();
    //触摸位置
    private int lastX = 0;
    private int lastY = 0;
    //view滑动距离
    int dx = 0;
    int dy = 0;

    //触摸产生的位移量
    private int totalDx = 0;
    private int totalDy = 0;
    //动画运行时记录位移
    float targetDx = 0;
    float targetDy = 0;
    int animLastDx = 0;
    int animLastDy = 0;

    private Paint paint = new Paint();
    Path curPath;//目前拖动的path
    private XferLevel xferLevel;

    private XferListener listener;

    public XferView(Context context) {
        this(context, null);
    }

    public XferView(Context context, AttributeSet attrs) {
        super(context, attrs);
        paint.setAntiAlias(false);
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.XOR));
        paint.setColor(Color.BLACK);
        setOnTouchListener(this);
    }


    /**
     * Searches from the last path to the first so the path drawn on top wins where paths overlap.
     * Each region is clipped to the path's bounds truncated to ints. Returns null when no level is
     * loaded or nothing is hit.
     */
    private Path findPathAt(int x, int y) {
        if (xferLevel == null)
            return null;

        List<Path> paths = xferLevel.getPaths();
        for (int i = paths.size() - 1; i >= 0; i--) {
            Path p = paths.get(i);
            RectF r = new RectF();
            p.computeBounds(r, true);
            hitRegion.setPath(p, new Region((int) r.left, (int) r.top, (int) r.right, (int) r.bottom));
            if (hitRegion.contains(x, y)) {
                return p;
            }
        }
        return null;
    }

    /**
     * Returns the path's bounds if they lie within 0..2 × (viewSize / 2), otherwise null; for an
     * odd viewSize of 361 the allowed range is 0..360.
     */
    private RectF checkPathBounds(Path path) {
        int halfSize = viewSize / 2;
        RectF r = new RectF();
        path.computeBounds(r, true);
        if (r.left < halfSize - halfSize)
            return null;
        if (r.right > halfSize + halfSize)
            return null;
        if (r.top < halfSize - halfSize)
            return null;
        if (r.bottom > halfSize + halfSize)
            return null;
        return r;
    }

    @Override
    protected void onGridReady() {
        if (listener != null)
            listener.onGridChanged();
    }

    public void setCurLevel(int curLevel) {
        this.curLevel = curLevel;
    }

    public void loadLevel(int level, boolean isAnswer) {
        curLevel = level;
        // Passes whatever cellSize holds, which is 0 before onGridReady, so load levels after the
        // grid is ready; isAnswer chooses shift(cellCount) over reset().
        xferLevel = LevelConfig.create(level, cellSize);
        if (isAnswer) {
            xferLevel.shift(cellCount);
        } else {
            xferLevel.reset();
        }
        invalidate();
    }

    public void checkLevelFinished() {
        if (xferLevel != null && xferLevel.isSolved()) {
            if (listener != null)
                listener.onLevelCleared();
        }
    }

    /**
     * Requires a loaded level with at least one start bound. Each path's offset from path 0 is
     * compared between start and end bounds, and the first that differs is animated by the
     * difference. For example, start offset (20, 0) and end offset (60, 0) give targetDx 40.
     * Returns false when every relative offset matches.
     */
    public boolean startShiftAnimation() {
        List<RectF> startBounds = xferLevel.getStartBounds();
        List<RectF> endBounds = xferLevel.getEndBounds();

        curPath = null;
        RectF baseStart = startBounds.get(0);
        RectF baseEnd = endBounds.get(0);
        for (int i = 1; i < startBounds.size(); i++) {
            RectF start = startBounds.get(i);
            RectF end = endBounds.get(i);
            float sdx = start.left - baseStart.left;
            float edx = end.left - baseEnd.left;
            float sdy = start.top - baseStart.top;
            float edy = end.top - baseEnd.top;
            if (sdx != edx || sdy != edy) {
                targetDx = edx - sdx;
                targetDy = edy - sdy;
                curPath = xferLevel.getPaths().get(i);
                break;
            }
        }

        if (curPath == null)
            return false;

        // Reset before starting because XferOffsetListener applies offsets relative to these.
        animLastDx = 0;
        animLastDy = 0;
        final ValueAnimator vanim = ValueAnimator.ofInt(0, 50);
        vanim.setDuration(500);
        vanim.addUpdateListener(new XferOffsetListener(XferView.this));
        vanim.addListener(new XferAnimatorListener(XferView.this));
        vanim.start();
        return true;
    }


    public int getCurLevel() {
        return curLevel;
    }

    public XferLevel getXferLevel() {
        return xferLevel;
    }


    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (xferLevel == null)
            return;
        // The offscreen layer makes XOR combine the paths only with each other, so areas where two
        // paths overlap cancel out instead of mixing with what lies behind the view.
        canvas.saveLayerAlpha(0, 0, getWidth(), getHeight(), 0xff, Canvas.ALL_SAVE_FLAG);
        for (Path path : xferLevel.getPaths()) {
            canvas.drawPath(path, paint);
        }
        canvas.restore();

        //拖放后，在绘制时检查关卡是否完成
        if (pendingCheck) {
            pendingCheck = false;
            this.checkLevelFinished();
        }
    }


    @Override
    public boolean onTouch(View v, MotionEvent motionEvent) {
        int x = (int) motionEvent.getX();
        int y = (int) motionEvent.getY();
        switch (motionEvent.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false when no path is under the finger declines the gesture, so its
                // move and release events do not come here.
                curPath = findPathAt(x, y);
                if (curPath == null) {
                    return false;
                }
                lastX = x;
                lastY = y;
                totalDx = 0;
                totalDy = 0;
                return true;

            case MotionEvent.ACTION_MOVE:
                // Moves by the change since the previous event rather than from the down point,
                // keeping a running total for undoing.
                dx = x - lastX;
                dy = y - lastY;
                lastX = x;
                lastY = y;
                totalDx += dx;
                totalDy += dy;
                curPath.offset(dx, dy);
                invalidate();
                return true;

            default:
                pendingCheck = true;
                RectF r = checkPathBounds(curPath);
                //移动到确定位置
                if (r != null) {
                    int gap = cellSize;
                    // Rounds the left and top edges to the nearest cell multiple: with cellSize
                    // 20, left 47 becomes 40 (dx −7) and left 53 becomes 60 (dx +7).
                    dx = (((int) r.left + gap / 2) / gap) * gap - (int) r.left;
                    dy = (((int) r.top + gap / 2) / gap) * gap - (int) r.top;
                } else { //还原
                    dx = -totalDx;
                    dy = -totalDy;
                }
                curPath.offset(dx, dy);
                invalidate();
                if (curLevel == 0) {
                    //第一关：通知监听拖放结束
                    if (listener != null)
                        listener.onDragReleased();
                }
                return true;
        }
    }

    public void setListener(XferListener listener) {
        this.listener = listener;
    }
}
