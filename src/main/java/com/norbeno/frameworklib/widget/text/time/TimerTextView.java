/*
 * The view posts itself as a Runnable once a second while running; each tick redraws the text from
 * the elapsed realtime since start(). stop() freezes the count in timeLong.
 */
package com.norbeno.frameworklib.widget.text.time;

import android.content.Context;
import android.os.SystemClock;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.Locale;

/**
 * 计时 TextView：start() 从 0 开始正计时，每秒显示 分:秒，stop() 停下；getTimeLong() 为毫秒。
 */
public class TimerTextView extends TextView implements Runnable {
    private long startTime;
    private long timeLong;
    private boolean running;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void start() {
        // Drops any pending tick, so calling start twice does not give two tick loops.
        removeCallbacks(this);
        startTime = SystemClock.elapsedRealtime();
        running = true;
        // Runs one tick right away, so 00:00 shows at once rather than after a second.
        run();
    }

    public void stop() {
        // A stop while not running does nothing and keeps the earlier value.
        if (running) {
            timeLong = SystemClock.elapsedRealtime() - startTime;
            running = false;
            removeCallbacks(this);
        }
    }

    public long getTimeLong() {
        // elapsedRealtime does not jump when the wall clock is changed, so the count stays steady.
        return running ? SystemClock.elapsedRealtime() - startTime : timeLong;
    }

    @Override
    public void run() {
        long seconds = getTimeLong() / 1000;
        // For example, 125400 ms gives 125 s and shows "02:05". Minutes have no cap, so 3600 s
        // shows "60:00".
        setText(String.format(Locale.US, "%02d:%02d", seconds / 60, seconds % 60));
        if (running) {
            // Each tick comes 1000 ms after the last one ran, but the text is worked out from
            // startTime, so any delay does not add up.
            postDelayed(this, 1000);
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Stops the pending tick once the view leaves the window; running is not changed, so
        // getTimeLong keeps counting.
        removeCallbacks(this);
    }
}
