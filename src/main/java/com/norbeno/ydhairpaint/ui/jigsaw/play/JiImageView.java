/*
 * Board cell image view that keeps the SortableBitmap it shows; a null piece makes it the empty
 * cell, whose index is -1. FIT_XY stretches the bitmap to fill the cell.
 */
package com.norbeno.ydhairpaint.ui.jigsaw.play;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.AttributeSet;
import android.widget.ImageView;

import app.gallery.SortableBitmap;

public class JiImageView extends ImageView {
    private SortableBitmap imagePiece;

    public JiImageView(Context context) {
        this(context, null);
    }

    public JiImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setScaleType(ScaleType.FIT_XY);
    }

    public SortableBitmap getImagePiece() {
        return imagePiece;
    }

    public int getIndex() {
        return imagePiece != null ? imagePiece.getIndex() : -1;
    }

    /**
     * Updates the stored piece and the displayed bitmap in one step; null clears both.
     */
    public void setViewBitmap(SortableBitmap piece) {
        imagePiece = piece;
        Bitmap bitmap = piece != null ? piece.getBitmap() : null;
        setImageBitmap(bitmap);
    }
}
