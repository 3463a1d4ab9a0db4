/*
 * Drives the level-cleared popup. The constructor inflates the layout and wires both buttons.
 * bindLevelView must supply the anchor before showResult opens the popup over the anchor's window.
 * A click on either button closes the popup and reports next level or play again to the listener,
 * if one is set.
 */
package com.norbeno.ydhairpaint.ui.xfer.play.dialog;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.yandi.nglreand.R;

/**
 * 过关弹窗：用时，下一关 / 再玩一次。
 */
public class ResultPresenter implements View.OnClickListener {
    private final PopupWindow popup;
    private final TextView titleText;
    private final TextView timeText;
    private final View nextView;
    private View anchor;
    private ResultListener listener;

    public ResultPresenter(Activity activity) {
        View view = activity.getLayoutInflater().inflate(R.layout.dialog_xfer_result, null);
        titleText = view.findViewById(R.id.tv_result_title);
        timeText = view.findViewById(R.id.tv_result_time);
        nextView = view.findViewById(R.id.tv_play_next);
        nextView.setOnClickListener(this);
        view.findViewById(R.id.tv_play_again).setOnClickListener(this);
        // Full-screen and focusable, so while it is open the board underneath gets no touches.
        popup = new PopupWindow(view, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true);
        popup.setBackgroundDrawable(new ColorDrawable(0x99000000));
    }

    public void setResultListener(ResultListener listener) {
        this.listener = listener;
    }

    /** The popup shows over the window of this view. */
    public void bindLevelView(TextView levelView) {
        anchor = levelView;
    }

    /** The last level has no "next". */
    public void setLastLevel(boolean lastLevel) {
        nextView.setVisibility(lastLevel ? View.GONE : View.VISIBLE);
    }

    /**
     * @param time  the time taken, or null for an untimed level
     * @param title a title in place of the layout's, or null
     */
    public void showResult(String time, String title) {
        // Each call sets visibility from this call's time, so a timed result after an untimed one
        // shows the time row again.
        timeText.setVisibility(time == null ? View.GONE : View.VISIBLE);
        timeText.setText("用时：" + time);
        if (title != null) {
            // A null title keeps whatever an earlier call set, not necessarily the layout's text.
            titleText.setText(title);
        }
        // Needs bindLevelView to have run, since the anchor is only assigned there.
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0);
    }

    @Override
    public void onClick(View v) {
        // Dismissed before the callback, so a listener that starts the next level and later shows
        // a new result finds the popup closed.
        popup.dismiss();
        if (listener == null) {
            return;
        }
        if (v.getId() == R.id.tv_play_next) {
            listener.onNextLevel();
        } else {
            listener.onPlayAgain();
        }
    }

    public interface ResultListener {
        void onNextLevel();

        void onPlayAgain();
    }
}
