package com.comm.regular.blurkit;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Window;
import android.widget.FrameLayout;

/**
 * Stand-in of the dialog library's blur layer (its blurkit copy is not served): a plain layer
 * that shows its background (a dim colour in the layout) instead of a blur of the window behind.
 */
public class BlurLayout extends FrameLayout {

    public BlurLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** The window whose content would be blurred. */
    public void setWindow(Window window) {
    }

    public void startBlur() {
    }

    public void pauseBlur() {
    }
}
