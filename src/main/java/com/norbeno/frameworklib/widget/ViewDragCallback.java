/*
 * Drag rules for VDHRelativeLayout: which children may be captured, how far they can move, and
 * where a dropped child's position is saved. It writes directly to the layout's package-private
 * dragging flag and positions map. The layout reads these in onTouch and onLayout.
 */
package com.norbeno.frameworklib.widget;

import android.view.View;

import androidx.customview.widget.ViewDragHelper;

class ViewDragCallback extends ViewDragHelper.Callback {
    final VDHRelativeLayout layout;

    ViewDragCallback(VDHRelativeLayout layout) {
        this.layout=layout;
    }

    //返回view 水平方向允许拖拽的最大距离
    @Override
    public int getViewHorizontalDragRange(View child) {
        // A positive range lets the helper treat horizontal movement as a drag; a child as wide as
        // the layout gets 0.
        return layout.getMeasuredWidth() - child.getMeasuredWidth();
    }

    //返回一个对应的位置 left
    @Override
    public int clampViewPositionHorizontal(View child, int left, int dx) {
        // Kept between the layout's left and right edges.
        return Math.max(0, Math.min(left, layout.getWidth() - child.getWidth()));
    }

    @Override
    public void onViewReleased(View releasedChild, float xvel, float yvel) {
        super.onViewReleased(releasedChild, xvel, yvel);
        // Clearing dragging makes onTouch stop consuming events.
        layout.dragging = false;

        int key = layout.getChildKey(releasedChild);

        VDHRelativeLayout.ChildPosition position;
        // An existing entry is updated in place, so the map keeps one object per key.
        if (layout.positions.containsKey(key)) {
            position = layout.positions.get(key);
        } else {
            // ChildPosition is an inner class, so creating one needs the layout instance.
            position = layout.new ChildPosition();
        }

        // Saving the current left and top makes the next onLayout put the child here instead of
        // where RelativeLayout's rules place it.
        position.left = releasedChild.getLeft();
        position.top = releasedChild.getTop();
        layout.positions.put(key, position);
    }

    @Override
    public int getViewVerticalDragRange(View child) {
        // Same as the horizontal range: 0 when the child is as tall as the layout.
        return layout.getMeasuredHeight() - child.getMeasuredHeight();
    }

    @Override
    public int clampViewPositionVertical(View child, int top, int dy) {
        // Kept below the top edge; onLayout clamps the bottom edge.
        return Math.max(0, top);
    }

    @Override
    public boolean tryCaptureView(View child, int pointerId) {
        // Only visible children whose key was recorded at attach time can be grabbed; the result
        // is also stored as dragging.
        layout.dragging = layout.childIds.contains(layout.getChildKey(child)) && child.getVisibility() == View.VISIBLE;
        return layout.dragging;
    }
}
