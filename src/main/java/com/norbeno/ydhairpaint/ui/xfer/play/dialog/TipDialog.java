/*
 * Full-width popup of the game rules, centred over the anchor's window. showAt hides the tips
 * button first, and a single tap on the content closes the popup.
 */
package com.norbeno.ydhairpaint.ui.xfer.play.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;

import com.yandi.nglreand.R;

/**
 * 游戏规则弹窗，点一下关闭。
 */
public class TipDialog extends PopupWindow {

    public TipDialog(Activity activity) {
        super(activity.getLayoutInflater().inflate(R.layout.dialog_xfer_tip, null),
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);
        setBackgroundDrawable(new ColorDrawable(0));
        // The whole content view is the close target, so the layout needs no close button.
        getContentView().setOnClickListener(v -> dismiss());
    }

    /** Shows in place of the tips button, which is hidden until the dialog closes. */
    public void showAt(View anchor) {
        anchor.setVisibility(View.INVISIBLE);
        showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }
}
