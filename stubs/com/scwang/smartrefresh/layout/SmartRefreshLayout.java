/*
 * Unlike the library, which slides the header, content and footer with the finger and animates
 * them, this stub only shows or hides the header and footer, at once.
 */
package com.scwang.smartrefresh.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;

import com.scwang.smartrefresh.layout.api.DefaultRefreshFooterCreator;
import com.scwang.smartrefresh.layout.api.DefaultRefreshHeaderCreator;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;

/**
 * Stand-in for SmartRefreshLayout 1.x (the served 2.x needs the old support library): a vertical
 * layout around one content view. Pulling down where the content is at its top refreshes; pulling
 * up where it is at its end loads more. The header and footer from the default creators show
 * while either runs, until finishRefresh / finishLoadMore.
 */
public class SmartRefreshLayout extends LinearLayout implements RefreshLayout {

    private static DefaultRefreshHeaderCreator headerCreator;
    private static DefaultRefreshFooterCreator footerCreator;
    private static final int PULL_DISTANCE = 60;

    private OnRefreshLoadMoreListener listener;
    private boolean loadMoreEnabled = true;
    private View header;
    private View footer;
    private float downY;

    public SmartRefreshLayout(Context context) {
        this(context, null);
    }

    public SmartRefreshLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
    }

    public static void setDefaultRefreshHeaderCreator(DefaultRefreshHeaderCreator creator) {
        headerCreator = creator;
    }

    public static void setDefaultRefreshFooterCreator(DefaultRefreshFooterCreator creator) {
        footerCreator = creator;
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        if (headerCreator != null) {
            header = headerCreator.createRefreshHeader(getContext(), this).getView();
            header.setVisibility(GONE);
            addView(header, 0, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        if (footerCreator != null) {
            footer = footerCreator.createRefreshFooter(getContext(), this).getView();
            footer.setVisibility(GONE);
            addView(footer, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        }
        View content = getChildAt(header == null ? 0 : 1);
        if (content != null && content != footer) {
            content.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f));
        }
    }

    @Override
    public RefreshLayout setPrimaryColorsId(int... colorIds) {
        if (colorIds.length > 0) {
            // Only the first colour is used, as this layout's background; the library passes the
            // colours to its header and footer.
            setBackgroundResource(colorIds[0]);
        }
        return this;
    }

    @Override
    public RefreshLayout setOnRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public RefreshLayout setEnableLoadMore(boolean enabled) {
        loadMoreEnabled = enabled;
        return this;
    }

    @Override
    public RefreshLayout finishRefresh() {
        if (header != null) header.setVisibility(GONE);
        return this;
    }

    @Override
    public RefreshLayout finishLoadMore() {
        if (footer != null) footer.setVisibility(GONE);
        return this;
    }

    /** Runs a refresh as if the user had pulled down. */
    public boolean autoRefresh() {
        if (listener == null) return false;
        if (header != null) header.setVisibility(VISIBLE);
        // The listener runs at once, with no header animation before it as in the library.
        listener.onRefresh(this);
        return true;
    }

    /** Loads more as if the user had pulled up at the end. */
    public boolean autoLoadMore() {
        if (listener == null || !loadMoreEnabled) return false;
        if (footer != null) footer.setVisibility(VISIBLE);
        listener.onLoadMore(this);
        return true;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_DOWN) {
            downY = ev.getY();
        } else if (ev.getActionMasked() == MotionEvent.ACTION_MOVE) {
            View content = getChildAt(header == null ? 0 : 1);
            float dy = ev.getY() - downY;
            return content != null && ((dy > PULL_DISTANCE && !content.canScrollVertically(-1))
                    || (dy < -PULL_DISTANCE && !content.canScrollVertically(1)));
        }
        return false;
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        if (ev.getActionMasked() == MotionEvent.ACTION_UP) {
            float dy = ev.getY() - downY;
            if (dy > PULL_DISTANCE) {
                autoRefresh();
            } else if (dy < -PULL_DISTANCE) {
                autoLoadMore();
            }
        }
        return true;
    }
}
