/*
 * Finishes an animated slide begun by JigsawGameActivity.swapPieces, reading the activity's
 * package-private fields. When the animation ends, it gives the overlay's piece to the destination
 * cell and hides the overlay, which lets new swaps and undo run again. If the board is then
 * sorted, the empty origin cell receives the held-back last piece, and the finished picture and
 * the start button are shown.
 */
package com.norbeno.ydhairpaint.ui.jigsaw.play;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;
import android.widget.ImageView;

import app.gallery.SortableBitmap;

class SwapAnimationListener extends AnimatorListenerAdapter {
    final JiImageView toView;
    final JiImageView fromView;
    final JigsawGameActivity activity;


    SwapAnimationListener(JigsawGameActivity activity, JiImageView toView, JiImageView fromView) {
        this.activity = activity;
        this.toView = toView;
        this.fromView = fromView;
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        super.onAnimationEnd(animator);
        JiImageView movingPiece = activity.movingPiece;
        SortableBitmap movedPiece = movingPiece.getImagePiece();
        this.toView.setViewBitmap(movedPiece);
        this.activity.movingPiece.setVisibility(View.GONE);
        JigsawLayout gameView = this.activity.gameView;
        boolean sorted = PlayUtils.isSorted(gameView);
        if (sorted) {
            SortableBitmap lastPiece = this.activity.lastPiece;
            this.fromView.setViewBitmap(lastPiece);
            ImageView resultImage = this.activity.resultImage;
            PlayUtils.showView(resultImage, true);
            activity.setStartVisible(true);
        }
    }
}
