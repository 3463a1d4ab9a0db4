package lib.core.app.feature.jigsaw.model;

import android.content.res.Resources;

import com.yandi.nglreand.R;

/**
 * Sizes of the 3x3 board in px: one cell, and the gap each tile keeps on its left and top.
 */
public class PuzzleMetrics {
    private final int cellWidth;
    private final int cellHeight;
    private final int padding;

    public PuzzleMetrics(Resources resources) {
        cellWidth = resources.getDimensionPixelSize(R.dimen.ji_cell_size);
        // Cells are square: only ji_cell_size is read, and the height copies it.
        cellHeight = cellWidth;
        padding = resources.getDimensionPixelSize(R.dimen.ji_cell_padding);
    }

    public int getCellWidth() {
        return cellWidth;
    }

    public int getCellHeight() {
        return cellHeight;
    }

    public int getPadding() {
        return padding;
    }
}
