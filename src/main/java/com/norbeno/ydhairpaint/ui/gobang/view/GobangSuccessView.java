/*
 * Win banner text view that stays as laid out until show() makes it visible and plays an
 * AgreementTips scale animation on itself.
 */
package com.norbeno.ydhairpaint.ui.gobang.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import app.util.anim.AgreementTips;

/**
 * The win banner over the board.
 */
public class GobangSuccessView extends TextView {

    public GobangSuccessView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void show() {
        setVisibility(VISIBLE);
        AgreementTips.scale(this, 600, null, 0.3f, 1.2f, 1f);
    }
}
