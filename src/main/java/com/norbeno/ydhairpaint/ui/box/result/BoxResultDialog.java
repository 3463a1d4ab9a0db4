/*
 * Full-screen popup shown when a box level is finished, showing the elapsed time, the best time
 * stored per level in preferences, and a rank percentage derived from the time alone. Callers use
 * the static show method. It builds the dialog, fills it through showResult, dims the window,
 * shows it at the bottom of the anchor's window and sets the static isShowing flag. dismiss clears
 * that flag. The two buttons forward to a ResultActionListener and then dismiss.
 */
package com.norbeno.ydhairpaint.ui.box.result;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import app.prefs.PrefsUtil;

import app.util.WindowUtils;

import com.yandi.nglreand.R;

/**
 * Description : 关卡完成弹窗
 */

public class BoxResultDialog extends PopupWindow implements View.OnClickListener {

    private TextView rankText;//超越了百分之多

    private TextView currentScoreText;

    private TextView historyMaxText;//历史最少用时

    private ResultActionListener resultListener;

    /**
     * Shared across instances: show sets it and dismiss clears it, so it reflects the last dialog
     * shown or dismissed.
     */
    public static boolean isShowing = false;

    private int level;

    public BoxResultDialog(Activity activity) {
        super(activity);

        LayoutInflater inflater = (LayoutInflater) activity
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View view = inflater.inflate(R.layout.dialog_box_success, null);

        setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        setFocusable(true);
        setOutsideTouchable(true);
        setBackgroundDrawable(new ColorDrawable(0x99000000));
        setContentView(view);
        bindViews(view);
    }


    /**
     * Splits milliseconds into seconds and a millisecond part with no zero padding; under one
     * second only the millisecond part appears. For example, 500 gives 500'' and 12345 gives
     * 12''345'''.
     */
    public static String formatTime(int timeMill){
        int seconds=timeMill/1000;
        int millis=timeMill%1000;
        String result=millis+"''";
        if(seconds>0){
            result=seconds+"''"+result+"'";
        }
        return result;
    }

    /**
     * The result is filled in before the popup is shown, so the texts are already set when it
     * appears.
     */
    public static void show(Activity act,View anchor,int time,int level,ResultActionListener listener){
        BoxResultDialog dialog=new BoxResultDialog(act);
        dialog.setResultListener(listener);
        dialog.showResult(time,level);
        WindowUtils.setDim(dialog,true);
        dialog.showAt(anchor);
        BoxResultDialog.isShowing=true;
    }


    private void bindViews(View view) {
        view.findViewById(R.id.tv_play_next).setOnClickListener(this);
        view.findViewById(R.id.tv_play_again).setOnClickListener(this);
        rankText = view.findViewById(R.id.tv_score_rank);
        currentScoreText = view.findViewById(R.id.tv_score_current);
        historyMaxText = view.findViewById(R.id.tv_history_max_score);
    }

    /**
     * 显示答对结果的统计
     * @param time
     */
    public void showResult(int time,int level) {
        this.level=level;
        if (null != currentScoreText) {
            currentScoreText.setText(formatTime(time));
        }

        if (null != historyMaxText) {
            // The stored best time defaults to the current time when none is saved, and it is
            // replaced when the new time is equal or lower. The label shows the previous best:
            // with an old best of 8000 and a new time of 6000 it shows 8'' but saves 6000.
            int minTime= PrefsUtil.getInt2("box_time_"+level,time);
            historyMaxText.setText("历史最少用时："+formatTime(minTime));
            if(time<=minTime){
                PrefsUtil.putInt2("box_time_"+level,time);
            }
        }

        if (null != rankText) {
            // Each 10-second band maps to a 10-point range that falls one point per second. For
            // example, 3500 ms gives 90+6.5=96.5 and 25000 ms gives 70+5=75.
            float rank = 0;
            if (time < 10000) {
                rank = 90 + (10000 - time) / 1000f;
            } else if (time < 20000) {
                rank = 80 + (20000 - time) / 1000f;
            } else if (time < 30000) {
                rank = 70 + (30000 - time) / 1000f;
            } else if (time < 40000) {
                rank = 60 + (40000 - time) / 1000f;
            } else {
                // Past 40 s it goes on falling one point a second, e.g. 60000 ms gives 40.
                rank = 60 - (time - 40000) / 1000f;
            }
            // Past 100 seconds the value goes negative and is replaced by 1; for example, 120000
            // ms gives -20, then 1. The upper clamp is reached only for a negative time, since 0
            // ms gives exactly 100.
            if (rank < 0) rank = 1;
            if (rank > 100) rank = 99.99f;
            rankText.setText("超越了" + rank + "%的小伙伴");
        }
    }



    public void showAt(View anchor) {
        // Bottom and centre gravity with zero offsets; because the size is match-parent, the popup
        // covers the anchor's whole window.
        showAtLocation(anchor, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, 0, 0);
    }


    public void setResultListener(ResultActionListener listener) {
        this.resultListener = listener;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        isShowing = false;
    }

    @Override
    public void onClick(View v) {
        // Without a listener, clicks do nothing and the popup stays open; any other id returns
        // before dismiss.
        if (null != resultListener) {
            switch (v.getId()) {
                case R.id.tv_play_next:
                    resultListener.onPlayNext();
                    break;
                case R.id.tv_play_again:
                    resultListener.onPlayAgain();
                    break;
                default:
                    return;
            }
            dismiss();
        }
    }

    /**
     * 点击结果的两个事件：下一题，重新玩
     */
    public interface ResultActionListener {
        /**
         * 开始下一题
         */
        void onPlayNext();

        /**
         * 重新玩
         */
        void onPlayAgain();
    }
}
