package com.norbeno.ydhairpaint.ui.xfer.play.level;

import android.graphics.Path;
import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * 一个关卡：若干块（Path），每块有开始位置和答案位置（单位：格）。
 * 块之间的相对位置与答案一致即过关，整体平移不影响结果。
 */
public class XferLevel {
    private final int cellSize;
    private final List<float[]> shapes = new ArrayList<>();
    private final List<int[]> starts = new ArrayList<>();
    private final List<int[]> ends = new ArrayList<>();
    private final List<Path> paths = new ArrayList<>();
    private final List<RectF> endBounds = new ArrayList<>();

    /**
     * line: pieces split by ';', each "startX,startY>endX,endY:x,y x,y ..." (outline points
     * relative to the piece's own origin), all in cells.
     */
    public XferLevel(String line, int cellSize) {
        // Example: "0,0>2,1:0,0 1,0 1,1 0,1" is a one-cell square starting at cell (0,0) with its
        // answer at (2,1). With cellSize 10 its end bounds are (20,10)-(30,20). A malformed piece
        // throws from the array indexing or from parseInt.
        this.cellSize = cellSize;
        for (String piece : line.split(";")) {
            // Splits on either '>' or ':' into start, end and outline.
            String[] parts = piece.trim().split("[>:]");
            starts.add(cell(parts[0]));
            ends.add(cell(parts[1]));
            String[] points = parts[2].trim().split("\\s+");
            float[] shape = new float[points.length * 2];
            for (int i = 0; i < points.length; i++) {
                int[] p = cell(points[i]);
                shape[i * 2] = p[0];
                shape[i * 2 + 1] = p[1];
            }
            shapes.add(shape);
            Path end = build(shape, ends.get(ends.size() - 1), 0, 0);
            RectF r = new RectF();
            end.computeBounds(r, true);
            endBounds.add(r);
            // These paths stay empty until reset() or shift() places them.
            paths.add(new Path());
        }
    }

    private static int[] cell(String text) {
        String[] xy = text.trim().split(",");
        return new int[]{Integer.parseInt(xy[0].trim()), Integer.parseInt(xy[1].trim())};
    }

    /**
     * Each point goes to (point + pos + d) * cellSize px. For example, point (1,0), pos (2,1), d
     * (0,0) and cellSize 10 give (30,10).
     */
    private Path build(float[] shape, int[] pos, int dx, int dy) {
        Path path = new Path();
        for (int i = 0; i < shape.length; i += 2) {
            float x = (shape[i] + pos[0] + dx) * cellSize;
            float y = (shape[i + 1] + pos[1] + dy) * cellSize;
            if (i == 0) {
                path.moveTo(x, y);
            } else {
                path.lineTo(x, y);
            }
        }
        path.close();
        return path;
    }

    private void place(List<int[]> positions, int dx, int dy) {
        for (int i = 0; i < paths.size(); i++) {
            // set() copies into the existing Path objects, so the list from getPaths() stays
            // current.
            paths.get(i).set(build(shapes.get(i), positions.get(i), dx, dy));
        }
    }

    public List<Path> getPaths() {
        return paths;
    }

    /** Puts the pieces at their start places (the puzzle to play). */
    public void reset() {
        place(starts, 0, 0);
    }

    /** Puts the pieces at the answer, moved to the middle of a grid of cellCount cells. */
    public void shift(int cellCount) {
        RectF all = new RectF(endBounds.get(0));
        for (RectF r : endBounds) {
            all.union(r);
        }
        // Example: with cellCount 8 and an answer 3 cells wide starting at cell 0, dx = (8 - 3) /
        // 2 - 0 = 2. Integer division puts the odd spare cell on the right.
        int dx = (cellCount - Math.round(all.width() / cellSize)) / 2 - Math.round(all.left / cellSize);
        int dy = (cellCount - Math.round(all.height() / cellSize)) / 2 - Math.round(all.top / cellSize);
        place(ends, dx, dy);
    }

    /** Where the pieces are now. */
    public List<RectF> getStartBounds() {
        List<RectF> list = new ArrayList<>();
        for (Path path : paths) {
            RectF r = new RectF();
            path.computeBounds(r, true);
            list.add(r);
        }
        return list;
    }

    /** Where the pieces are in the answer. */
    public List<RectF> getEndBounds() {
        return endBounds;
    }

    /** Index of the first piece whose place relative to piece 0 is not the answer's; -1 when none. */
    private int firstMisplaced(List<RectF> now) {
        // Piece 0 is the reference, so moving all pieces together keeps the result, and a single
        // piece is always solved. Floats are compared exactly, which holds while every position is
        // a whole number of cells.
        for (int i = 1; i < now.size(); i++) {
            if (now.get(i).left - now.get(0).left != endBounds.get(i).left - endBounds.get(0).left
                    || now.get(i).top - now.get(0).top != endBounds.get(i).top - endBounds.get(0).top) {
                return i;
            }
        }
        return -1;
    }

    public boolean isSolved() {
        return firstMisplaced(getStartBounds()) < 0;
    }

    /**
     * For the finger of the first level: centre of the first misplaced piece and the centre of
     * where it belongs, {fromX, fromY, toX, toY} in pixels; null when solved.
     */
    public float[] getHintData() {
        List<RectF> now = getStartBounds();
        int i = firstMisplaced(now);
        if (i < 0) {
            return null;
        }
        RectF from = now.get(i);
        // Piece 0's current left, plus piece i's answer offset from piece 0, plus half the width,
        // gives the target centre.
        float toX = now.get(0).left + endBounds.get(i).left - endBounds.get(0).left + from.width() / 2;
        float toY = now.get(0).top + endBounds.get(i).top - endBounds.get(0).top + from.height() / 2;
        return new float[]{from.centerX(), from.centerY(), toX, toY};
    }
}
