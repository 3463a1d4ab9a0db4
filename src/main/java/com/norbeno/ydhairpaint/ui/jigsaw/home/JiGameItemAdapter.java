/*
 * Puzzle-list adapter whose only change is the row layout it inflates for each item.
 */
package com.norbeno.ydhairpaint.ui.jigsaw.home;

import android.content.Context;

import com.yandi.nglreand.R;

public class JiGameItemAdapter extends JiHomeAdapter {

    public JiGameItemAdapter(Context context) {
        super(context);
    }

    @Override
    protected int getItemLayoutId() {
        return R.layout.adapter_ji_game_item;
    }
}
