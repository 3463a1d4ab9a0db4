/*
 * Decodes a drawable resource once and cuts it into a grid of equal rectangles, returned in
 * row-major order, each wrapped in a SortableBitmap.
 */
package lib.core.framework.utils.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;

import app.gallery.SortableBitmap;

import java.util.ArrayList;
import java.util.List;

public class ImageSplitter {

    /**
     * Cuts the picture into rows x cols pieces, row by row (for 3x3, piece 5 is row 1, column 2).
     */
    public static List<SortableBitmap> split(Context context, int resId, int rows, int cols) {
        Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), resId);
        // Integer division drops any remainder. A 301-pixel-wide image in 3 columns gives
        // 100-pixel pieces, and its last pixel column lands in no piece. A rows or cols of 0
        // throws ArithmeticException here.
        int pieceWidth = bitmap.getWidth() / cols;
        int pieceHeight = bitmap.getHeight() / rows;
        List<SortableBitmap> pieces = new ArrayList<>(rows * cols);
        for (int row = 0; row < rows; row++) {
            for (int col = 0; col < cols; col++) {
                SortableBitmap piece = new SortableBitmap();
                piece.setBitmap(Bitmap.createBitmap(bitmap, col * pieceWidth, row * pieceHeight, pieceWidth, pieceHeight));
                pieces.add(piece);
            }
        }
        return pieces;
    }
}
