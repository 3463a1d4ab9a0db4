/*
 * Shows a two-minute countdown as "mm:ss" text, with RxJava ticking once a second on the main
 * thread. start begins or resumes the count, cancelTimer stops it, and reset stops it and clears
 * it to zero. When the count reaches 120 the timer disposes itself and calls the listener with the
 * request code it was registered with.
 */
package com.norbeno.ydhairpaint.ui.rq.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.Observable;

import java.util.concurrent.TimeUnit;

public class CountDownTextView extends TextView {

    private StringBuilder textBuilder = new StringBuilder();
    private Disposable timer;
    /**
     * Counts seconds up from 0; the remaining time shown is always 120 minus this value.
     */
    private int elapsedSeconds = 0;
    private CountDownFinishListener listener;
    private int requestCode;

    public CountDownTextView(Context context) {
        this(context,null);
    }

    public CountDownTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }


    @SuppressLint("SetTextI18n")
    private void showTime(int remain){
        // The builder is reused, so it is cleared before each new string is built.
        textBuilder.delete(0,textBuilder.length());
        int minutes = remain / 60;
        if (minutes < 10)
            textBuilder.append("0");
        textBuilder.append(minutes + ":");
        long seconds = remain % 60;
        if (seconds < 10){
            textBuilder.append("0");
        }
        textBuilder.append(seconds);
        setText(textBuilder);
    }

    /**
     * 重置倒计时时间
     */
    public void reset(){
        // Stops the timer first so a pending tick cannot overwrite the "00:00" text.
        cancelTimer();
        elapsedSeconds = 0;
        setText("00:00");
    }

    /**
     * The request code is stored and later passed back through onFinish, so one listener can tell
     * several countdowns apart.
     */
    public void setCountdownListener(int requestCode, CountDownFinishListener listener){
        this.listener = listener;
        this.requestCode = requestCode;
    }

    public void cancelTimer() {
        if (timer != null){
            timer.dispose();
            timer = null;
        }
    }

    /**
     * 每秒刷新一次，共倒计时120秒，结束后通知监听
     */
    @SuppressLint({"CheckResult", "SetTextI18n"})
    public void start() {
        // Disposes any running timer first so two subscriptions never tick at once and
        // double-count seconds.
        if(timer != null) {
            cancelTimer();
        }
        // A finished countdown starts again from 120 s; a partial one goes on.
        if (elapsedSeconds >= 120) {
            elapsedSeconds = 0;
        }
        // The initial delay is 0, so the first tick fires at once and shows 01:59 without a
        // one-second gap.
        timer = Observable.interval(0L, 1L, TimeUnit.SECONDS)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(l -> {
                    elapsedSeconds ++;
                    showTime(120 - elapsedSeconds);
                    // Cancelling here stops any later tick from showing negative time before the
                    // listener runs.
                    if (elapsedSeconds >= 120){
                        cancelTimer();
                        if (listener != null)
                            listener.onFinish(requestCode);
                    }
                });
    }

    public interface CountDownFinishListener {
        void onFinish(int requestCode);
    }
}
