/*
 * Opens the registration screen when the empty-state action is tapped, using the Context of the
 * view.
 */
package com.norbeno.ydhairpaint.ui.rq.view;

import android.app.Activity;
import android.view.View;

import com.norbeno.ydhairpaint.ui.game.activity.RegisterActivity;

class RegisterClickListener implements View.OnClickListener {

    final EmptyLoginView view;

    RegisterClickListener(EmptyLoginView view) {
        this.view = view;
    }

    @Override
    public void onClick(View v) {
        // The view Context must be an Activity, or this cast throws a ClassCastException.
        RegisterActivity.start((Activity) view.getContext());
    }
}
