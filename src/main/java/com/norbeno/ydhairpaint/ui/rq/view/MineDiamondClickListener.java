/*
 * Opens the diamond screen when the empty-state action is tapped, using the Context of the view.
 */
package com.norbeno.ydhairpaint.ui.rq.view;

import android.app.Activity;
import android.view.View;

import com.norbeno.ydhairpaint.ui.game.activity.MineDiamondActivity;

class MineDiamondClickListener implements View.OnClickListener {

    final EmptyLoginView view;

    MineDiamondClickListener(EmptyLoginView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The view Context must be an Activity; any other Context makes this cast throw a
        // ClassCastException.
        MineDiamondActivity.launch((Activity) view.getContext());
    }
}
