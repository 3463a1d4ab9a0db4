/*
 * Supplies MagicIndicator with one TabTitleView per title and a fixed-size line indicator, reading
 * titles, sizes, padding and the pager from the TabNavigator that owns it. A tap on a title moves
 * the pager to that index, which keeps the tabs and pages in step.
 */
package com.norbeno.ydhairpaint.ui.rq.view;

import android.content.Context;

import app.util.DensityUtil;

import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

class TitleAdapter extends CommonNavigatorAdapter {

    final TabNavigator owner;

    TitleAdapter(TabNavigator owner) {
        this.owner = owner;
    }

    @Override
    public int getCount() {
        // The tab count follows the titles array, so titles must not be null when the navigator
        // asks for the count.
        return owner.titles.length;
    }

    @Override
    public IPagerIndicator getIndicator(Context context) {
        LinePagerIndicator indicator = new LinePagerIndicator(context);
        // MODE_EXACTLY draws the line at the fixed width set below rather than spanning the whole
        // title.
        indicator.setMode(LinePagerIndicator.MODE_EXACTLY);
        indicator.setLineHeight(DensityUtil.dp2px(3.0F));
        indicator.setLineWidth(DensityUtil.dp2px(6.0F));
        return indicator;
    }

    @Override
    public IPagerTitleView getTitleView(Context context, int index) {
        // A fresh view is built for each index; the navigator calls this once per tab.
        TabTitleView  titleView = new TabTitleView(context);
        titleView.setBottomPadding(3.0F);
        // Horizontal padding is set in pixels from the owner values, and the bottom padding is
        // then managed by TabTitleView itself.
        titleView.setPadding(UIUtil.dip2px(context, owner.paddingLeft),
                0, UIUtil.dip2px(context, owner.paddingRight), 0);
        titleView.setTextSizes(owner.normalSize, owner.selectedSize);
        titleView.setText(owner.titles[index]);
        // Looks up owner.viewPager on each tap, so a pager replaced on the owner is the one that
        // gets moved.
        titleView.setOnClickListener(v -> owner.viewPager.setCurrentItem(index));
        return titleView;
    }
}
