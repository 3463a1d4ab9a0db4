/*
 * Draws one tab title that switches between a smaller normal size and a larger bold selected size.
 * The text colour is blended while the tab is left, and extra bottom padding is added when it is
 * deselected. TitleAdapter creates one of these per tab and sets its padding and sizes.
 */
package com.norbeno.ydhairpaint.ui.rq.view;

import android.content.Context;
import android.graphics.Typeface;
import android.view.Gravity;

import app.util.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.ArgbEvaluatorHolder;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.SimplePagerTitleView;

public class TabTitleView extends SimplePagerTitleView {

    private int normalSize = 16;
    private int selectedSize = 24;
    /**
     * Stored in pixels; setBottomPadding converts the dp value it receives.
     */
    private int bottomPadding = 0;

    public TabTitleView(Context context) {
        super(context);
        // Both colours are set to the same value, so the blend in onLeave keeps the colour
        // constant unless these fields change.
        this.mSelectedColor = 0xFF212121;
        this.mNormalColor = 0xFF212121;
        setTextColor(mNormalColor);
        setGravity(Gravity.BOTTOM);
    }

    /**
     * Returns this so calls can be chained after construction, as TitleAdapter does.
     */
    public TabTitleView setBottomPadding(float padding) {
        this.bottomPadding = DensityUtil.dp2px(padding);
        return this;
    }

    @Override
    public void onDeselected(int index, int totalCount) {
        // Integer division: with sizes 16 and 24 this is (24 - 16) / 5 = 1, so a deselected tab
        // gets 1 dp more bottom padding than a selected one.
        int selectPadding = DensityUtil.dp2px((selectedSize - normalSize) / 5);
        setPadding(getPaddingLeft(), 0, getPaddingRight(), bottomPadding + selectPadding);
        setTypeface(Typeface.SANS_SERIF, Typeface.NORMAL);
        setTextSize(normalSize);
    }

    @Override
    public void onLeave(int index, int totalCount, float leavePercent, boolean leftToRight) {
        // leavePercent runs from 0 to 1 and moves the colour from normal toward selected.
        setTextColor(ArgbEvaluatorHolder.eval(leavePercent, mNormalColor, mSelectedColor));
    }

    @Override
    public void onSelected(int index, int totalCount) {
        // Drops the extra padding added in onDeselected, so the larger text gets the plain bottom
        // padding.
        setPadding(getPaddingLeft(), 0, getPaddingRight(), bottomPadding);
        setTypeface(Typeface.SANS_SERIF, Typeface.BOLD);
        setTextSize(selectedSize);
    }

    /**
     * Left empty, so the colour is blended only while a tab is being left.
     */
    @Override
    public void onEnter(int index, int totalCount, float enterPercent, boolean leftToRight) {
    }

    /**
     * Affects only later onSelected and onDeselected calls; the text already shown keeps its size
     * until then.
     */
    public TabTitleView setTextSizes(int normalSize, int selectedSize) {
        this.normalSize = normalSize;
        this.selectedSize = selectedSize;
        return this;
    }
}
