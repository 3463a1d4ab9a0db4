/*
 * Binds MainActivity's views and click handlers, and undoes the binding in unbind. The constructor
 * sets the activity's view fields and gives the avatar, music and message icons a debouncing
 * listener that forwards to onClicks. It keeps those three views so unbind can detach their
 * listeners. unbind clears every field it set and may run only once per binding.
 */
package com.norbeno.nglreand.ui.rq.activity;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.yandi.nglreand.R;
import com.youth.banner.Banner;

public class MainActivity_ViewBinding implements Unbinder {
    /**
     * Set in the constructor and cleared by unbind; null marks a binding that has already been
     * undone.
     */
    private MainActivity target;
    /**
     * Kept only so unbind can remove the click listener set on this view.
     */
    private View avatarView;
    private View musicView;
    private View messageView;

    public MainActivity_ViewBinding(final MainActivity target, View view) {
        this.target = target;
        // The lookup message names both the field and the handler, so a layout without this id
        // fails with an exception saying which binding broke.
        View localView = Utils.findRequiredView(view, R.id.iv_main_avatar, "field 'iv_main_avatar' and method 'onClicks'");
        target.iv_main_avatar = Utils.castView(localView, R.id.iv_main_avatar, "field 'iv_main_avatar'", ImageView.class);
        avatarView = localView;
        localView.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View view2 = Utils.findRequiredView(view, R.id.iv_main_music, "field 'iv_main_music' and method 'onClicks'");
        target.iv_main_music = Utils.castView(view2, R.id.iv_main_music, "field 'iv_main_music'", ImageView.class);
        musicView = view2;
        view2.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        View view3 = Utils.findRequiredView(view, R.id.iv_main_message, "field 'iv_main_message' and method 'onClicks'");
        target.iv_main_message = Utils.castView(view3, R.id.iv_main_message, "field 'iv_main_message'", ImageView.class);
        messageView = view3;
        view3.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClicks(p0);
            }
        });

        target.view_main_banner = Utils.findRequiredViewAsType(view, R.id.view_main_banner, "field 'view_main_banner'", Banner.class);
        target.recycler_main_puzzle = Utils.findRequiredViewAsType(view, R.id.recycler_main_puzzle, "field 'recycler_main_puzzle'", RecyclerView.class);
        target.recycler_main_child = Utils.findRequiredViewAsType(view, R.id.recycler_main_child, "field 'recycler_main_child'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        MainActivity target = this.target;
        // A second unbind finds the target already null and throws instead of clearing twice.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;
        target.iv_main_avatar = null;
        target.iv_main_music = null;
        target.iv_main_message = null;
        target.view_main_banner = null;
        target.recycler_main_puzzle = null;
        target.recycler_main_child = null;
        // Removing the listeners drops their references to the activity, so the detached views no
        // longer keep it reachable.
        avatarView.setOnClickListener(null);
        avatarView = null;
        musicView.setOnClickListener(null);
        musicView = null;
        messageView.setOnClickListener(null);
        messageView = null;
    }
}
