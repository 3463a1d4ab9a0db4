package com.norbeno.ydhairpaint.ui.game.activity;

import androidx.viewpager.widget.ViewPager;

import app.util.MemoryHelper;

/**
 * The background music stops while the stories tab (mStoriesTab) is shown, which plays its own
 * sound, and comes back on the other tabs when music is on.
 */
class MainPageListener extends ViewPager.SimpleOnPageChangeListener {
    final MainActivity activity;

    MainPageListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onPageSelected(int position) {
        // Both conditions are read on every selection, so a music setting changed in the meantime
        // applies at the next tab change.
        activity.setMusicPlaying(position != activity.mStoriesTab && MemoryHelper.getInstance().isMusicOpen());
    }
}
