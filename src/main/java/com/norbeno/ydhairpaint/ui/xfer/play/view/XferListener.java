package com.norbeno.ydhairpaint.ui.xfer.play.view;

/**
 * Callbacks from XferView: grid sized, level solved, and drag released on level 0.
 */
public interface XferListener {
    void onGridChanged();
    void onLevelCleared();
    void onDragReleased();
}
