/*
 * RelativeLayout whose children can be dragged with a ViewDragHelper and stay where they were
 * dropped on later layouts. Children are identified by a key from getChildKey, and only those
 * whose keys were in childIds at attach time can be captured. ViewDragCallback sets dragging on
 * capture, clears it on release and stores the dropped left/top in positions under the child's
 * key. onLayout runs the normal RelativeLayout layout first, then moves each child that has a
 * stored position back to it.
 */
package com.norbeno.frameworklib.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.customview.widget.ViewDragHelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 拖拽布局，用于悬浮布局的改变
 */
public class VDHRelativeLayout extends RelativeLayout implements View.OnTouchListener{

    //保存子View的key
    List <Integer> childIds = new ArrayList<Integer>();

    //保存拖动以后的位置
    Map<Integer, ChildPosition> positions = new HashMap<Integer, ChildPosition>();

    //拖拽辅助类
    private ViewDragHelper dragHelper;

    //标志当前的拖动状态
    boolean dragging;

    public VDHRelativeLayout(Context context) {
        this(context, null);
    }

    public VDHRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);

        // Sensitivity 1f keeps the system touch slop unchanged; the callback gets this layout so
        // it can read childIds and write dragging and positions.
        dragHelper = ViewDragHelper.create(this, 1f, new ViewDragCallback(this));

        // Listening to its own touches lets onTouch pass events to the helper after
        // onInterceptTouchEvent has taken the gesture.
        setOnTouchListener(this);
    }

    //获取子View的key
    final int getChildKey(View child) {
        int id = child.getId();
        // View.NO_ID is -1, so a child without an id falls back to its hashCode; two children with
        // the same id share one key and one saved position.
        return id < 0 ? child.hashCode() : id;
    }

    //保存子View的key
    private void recordChildKeys() {
        // Cleared first so that attaching again does not add the same keys twice.
        childIds.clear();
        int count = getChildCount();
        for (int i = 0; i < count; i++) {
            childIds.add(getChildKey(getChildAt(i)));
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();

        // Keys are recorded only here, so children added after attach cannot be dragged and are
        // not moved back in onLayout.
        recordChildKeys();
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        System.out.println(">>>>>>>>>vdlLayout : onInterceptTouchEvent");

        final int action = ev.getAction();
        // On up or cancel the helper is cancelled, and the event is not intercepted.
        if (action == MotionEvent.ACTION_CANCEL || action == MotionEvent.ACTION_UP) {
            dragHelper.cancel();
            // cancel drops the helper's tracked pointers, so the next down event starts a fresh
            // gesture.
            return false;
        }
        // Returns true once the helper sees a drag start on a capturable child; later events then
        // reach onTouch.
        return dragHelper.shouldInterceptTouchEvent(ev);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);

        int parentHeight = getHeight();

        int childLength = getChildCount();

        for (int i = 0; i < childLength; i++) {
            View childView = getChildAt(i);

            int key = getChildKey(childView);

            //重布局的时候，根据key-value 来确定显示的位置
            if (positions.containsKey(key) && childIds.contains(key)) {
                ChildPosition position = positions.get(key);

                // Keeps the child inside the bottom edge: with parentHeight 800, child height 100
                // and a saved top of 750, top becomes 700, and the stored value is changed too.
                if (parentHeight < position.top + childView.getHeight()) {
                    position.top = parentHeight - childView.getHeight();
                }

                // Size comes from measurement; only the origin comes from the saved position.
                childView.layout(position.left, position.top, position.left + childView.getMeasuredWidth(), position.top + childView.getMeasuredHeight());
            }
        }
    }

    @Override
    public boolean onTouch(View v, MotionEvent event) {
        dragHelper.processTouchEvent(event);
        // Consumes the event only while a child is captured, so other touches fall through.
        return dragging;
    }

    /**
     * Saved left and top of a dropped child in this layout's coordinates, filled in by
     * ViewDragCallback.onViewReleased.
     */
    class ChildPosition {
        int left = 0;
        int top = 0;
    }
}
