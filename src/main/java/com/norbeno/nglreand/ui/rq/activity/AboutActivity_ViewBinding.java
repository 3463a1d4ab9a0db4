/*
 * Connects AboutActivity to its layout. It looks up the version text view and sends clicks on the
 * agreement, privacy, logout and cancel-account rows to the activity's onClicks, which tells them
 * apart by view id.
 */
package com.norbeno.nglreand.ui.rq.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yandi.nglreand.R;

public class AboutActivity_ViewBinding implements Unbinder {

    public AboutActivity_ViewBinding(final AboutActivity target, View view) {
        // A required-view lookup fails with an exception naming the field or method when the id is
        // absent from the layout.
        target.tv_version = Utils.findRequiredViewAsType(view, R.id.tv_version, "field 'tv_version'", TextView.class);

        View view2 = Utils.findRequiredView(view, R.id.tv_agreement, "method 'onClicks'");
        // The debouncing listener drops a click that follows another too closely, so a double tap
        // does not open two screens or send two requests.
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.tv_private, "method 'onClicks'");
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View view4 = Utils.findRequiredView(view, R.id.tv_login_out, "method 'onClicks'");
        view4.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View view5 = Utils.findRequiredView(view, R.id.tv_login_un_register, "method 'onClicks'");
        view5.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });
    }
}
