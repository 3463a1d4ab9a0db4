/*
 * Base for LinearLayout widgets that inflate their own layout and then look up child views.
 */
package com.norbeno.ydhairpaint.ui.rq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseLayoutView extends LinearLayout {

    public BaseLayoutView(Context context) {
        this(context, null);
    }

    public BaseLayoutView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The layout is inflated before initViews runs, so findViewById works there; this runs
        // inside the super constructor, so any subclass field initializer would run afterwards.
        View.inflate(getContext(), getLayoutId(), this);
        initViews();
    }

    protected abstract int getLayoutId();

    protected abstract void initViews();

}
