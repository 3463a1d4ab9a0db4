/*
 * Checks each pattern drawn on GestureLoginActivity's view against the stored password bytes with
 * PatternComparator.matches, and reports CORRECT or ERROR through updateState. A null pattern is
 * ignored.
 */
package com.norbeno.frameworklib.widget.lock.activity;

import com.norbeno.frameworklib.widget.gesture.util.PatternComparator;
import com.norbeno.frameworklib.widget.lock.widget.LockPatternView;

import java.util.List;

class GestureLoginListener implements LockPatternView.OnPatternListener {

    final GestureLoginActivity activity;

    GestureLoginListener(GestureLoginActivity activity) {
        this.activity = activity;
    }


    @Override
    public void onPatternCleared() {
        // Cancels any clear still pending, such as the one updateState requests after an error.
        activity.lockPatternView.cancelClearPattern();
    }

    @Override
    public void onPatternDetected(List<LockPatternView.Cell> cells) {
        if (cells != null) {
            if (PatternComparator.matches(cells, activity.gesturePassword)) {
                activity.updateState(GestureLoginActivity.LoginState.CORRECT);
            } else {
                activity.updateState(GestureLoginActivity.LoginState.ERROR);
            }
        }
    }

}
