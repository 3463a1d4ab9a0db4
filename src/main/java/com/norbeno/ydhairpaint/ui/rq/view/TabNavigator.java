/*
 * Holds tab titles, a ViewPager, a MagicIndicator and the size and padding values that
 * TitleAdapter reads to build tab views. init builds a CommonNavigator whose adapter draws its
 * data from this object and attaches it to the indicator.
 */
package com.norbeno.ydhairpaint.ui.rq.view;

import android.content.Context;

import androidx.viewpager.widget.ViewPager;

import net.lucode.hackware.magicindicator.MagicIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;

public class TabNavigator extends CommonNavigator {

    public String[] titles;
    public MagicIndicator magicIndicator;
    public ViewPager viewPager;
    /**
     * Text sizes and padding values are package-visible fields, so TitleAdapter reads them
     * directly for each title view.
     */
    int normalSize = 16;
    int selectedSize = 24;
    int paddingLeft = 15;
    int paddingRight = 10;

    public TabNavigator(Context context, String[] titles, ViewPager viewPager, MagicIndicator magicIndicator) {
        this(context, titles, viewPager, magicIndicator, true);
    }

    /**
     * Passing false delays init until the caller has changed the fields above, because the adapter
     * reads them when building tab views.
     */
    public TabNavigator(Context context, String[] titles, ViewPager viewPager, MagicIndicator magicIndicator, boolean init) {
        super(context);
        this.titles = titles;
        this.viewPager = viewPager;
        this.magicIndicator = magicIndicator;
        if (init)
            init();
    }

    public void init() {
        // The adapter receives this object, so it reads the titles, pager and sizes stored here.
        CommonNavigator navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new TitleAdapter(this));
        magicIndicator.setNavigator(navigator);
    }
}
