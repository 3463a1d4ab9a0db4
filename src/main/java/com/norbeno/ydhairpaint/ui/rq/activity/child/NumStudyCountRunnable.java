/*
 * When run, calls showNumber(0) on the NumStudyActivity that was passed to its constructor.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child;

class NumStudyCountRunnable implements Runnable {
    final NumStudyActivity activity;

    NumStudyCountRunnable(NumStudyActivity numStudyActivity) {
        this.activity = numStudyActivity;
    }

    @Override
    public void run() {
        this.activity.showNumber(0);
    }
}
