/*
 * Shows an empty-state panel with a title, a smaller subtitle and an action area. The caller picks
 * a mode: the bill mode sends a tap to the diamond screen, and the login mode sends it to
 * registration.
 */
package com.norbeno.ydhairpaint.ui.rq.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.TextView;

import com.yandi.nglreand.R;

public class EmptyLoginView extends BaseLayoutView {

    private View actionLayout;
    private TextView titleText;
    private TextView thumbTitleText;

    public EmptyLoginView(Context context) {
        super(context);
    }

    public EmptyLoginView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /**
     * Runs from the BaseLayoutView constructor, so these views exist before any show method is
     * called.
     */
    @Override
    protected void initViews() {
        actionLayout = findViewById(R.id.lay_empty_sure);
        titleText = findViewById(R.id.tv_empty_title);
        thumbTitleText = findViewById(R.id.tv_empty_thumb_title);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.view_empty_login;
    }


    /**
     * Text and click target are set together; calling showLoginEmpty later replaces both.
     */
    public void showBillEmpty(){
        titleText.setText(getResources().getString(R.string.str_bill_no_tips));
        thumbTitleText.setText(getResources().getString(R.string.str_bill_thumb_tips));
        actionLayout.setOnClickListener(new MineDiamondClickListener(this));
    }

    /**
     * The action area keeps only the last listener set, so the later of the two show calls wins.
     */
    public void showLoginEmpty(){
        titleText.setText(getResources().getString(R.string.str_login_no_tips));
        thumbTitleText.setText(getResources().getString(R.string.str_login_thumb_tips));
        actionLayout.setOnClickListener(new RegisterClickListener(this));
    }
}
