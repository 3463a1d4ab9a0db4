package com.norbeno.ydhairpaint.ui.rq.view;

import android.content.Context;

import app.util.DensityUtil;

import net.lucode.hackware.magicindicator.b.a.a.a_2;
import net.lucode.hackware.magicindicator.b.b_2;

/**
 * Builds one title per entry in the owner's titles; tapping a title switches the ViewPager to that
 * page.
 */
class TitleAdapter extends a_2 {

    final TabNavigator owner;

    TitleAdapter(TabNavigator owner) {
        this.owner = owner;
    }

    @Override
    public int a() {
        // The tab count always follows the titles array, so the array must not be null.
        return owner.titles.length;
    }

    @Override
    public net.lucode.hackware.magicindicator.b.a.a.c_2 a(Context context) {
        net.lucode.hackware.magicindicator.b.a.b.a_2 indicator = new net.lucode.hackware.magicindicator.b.a.b.a_2(context);
        indicator.setMode(2);
        // Line sizes are in dp and converted to pixels: a 3 dp high and 6 dp wide line.
        indicator.setLineHeight(DensityUtil.dp2px(3.0F));
        indicator.setLineWidth(DensityUtil.dp2px(6.0F));
        return indicator;
    }

    @Override
    public net.lucode.hackware.magicindicator.b.a.a.d_2 a(Context context, int index) {
        TabTitleView  titleView = new TabTitleView(context);
        titleView.setBottomPadding(3.0F);
        titleView.setPadding(b_2.a(context, owner.paddingLeft),
                0, b_2.a(context, owner.paddingRight), 0);
        titleView.setTextSizes(owner.normalSize, owner.selectedSize);
        titleView.setText(owner.titles[index]);
        // Captures the index, so each title always selects its own page.
        titleView.setOnClickListener(v -> owner.viewPager.setCurrentItem(index));
        return titleView;
    }
}
