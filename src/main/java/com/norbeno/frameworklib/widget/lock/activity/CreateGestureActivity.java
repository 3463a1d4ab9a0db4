/*
 * Screen where a new gesture is set. A CreateGestureListener attached to the pattern view calls
 * updateState. updateState shows the state's message in its colour and acts on the grid. On
 * CONFIRMCORRECT it saves the pattern's hash under "GesturePassword", opens GestureLoginActivity
 * and closes itself.
 */
package com.norbeno.frameworklib.widget.lock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.norbeno.frameworklib.widget.gesture.util.PatternComparator;
import com.norbeno.frameworklib.widget.gesture.util.storage.GestureStorage;
import com.norbeno.frameworklib.widget.lock.widget.LockPatternView;
import com.yandi.nglreand.R;

import java.util.List;

import app.ui.BottomSlideActivity;

/**
 * Draw a new pattern twice; a confirmed one is stored as "GesturePassword" and the lock screen
 * opens.
 */
public class CreateGestureActivity extends BottomSlideActivity {

    /**
     * Each state pairs a message string with a text colour; only the two error states use red.
     */
    enum CreateState {
        DEFAULT(R.string.create_gesture_default, R.color.grey_a5a5a5),
        CORRECT(R.string.create_gesture_correct, R.color.grey_a5a5a5),
        LESSERROR(R.string.create_gesture_less_error, R.color.red_f4333c),
        CONFIRMERROR(R.string.create_gesture_confirm_error, R.color.red_f4333c),
        CONFIRMCORRECT(R.string.create_gesture_confirm_correct, R.color.grey_a5a5a5);

        private final int messageRes;
        private final int colorRes;

        CreateState(int message, int color) {
            messageRes = message;
            colorRes = color;
        }
    }

    LockPatternView lockPatternView;
    TextView messageView;
    List<LockPatternView.Cell> chosenPattern;

    /**
     * cells is read only for CONFIRMCORRECT, so callers of the other states may pass null, as
     * onCreate does.
     */
    void updateState(CreateState state, List<LockPatternView.Cell> cells) {
        messageView.setText(state.messageRes);
        messageView.setTextColor(getResources().getColor(state.colorRes));
        switch (state) {
            case DEFAULT:
            case CORRECT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case LESSERROR:
            case CONFIRMERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // The error colour shows first, and the grid empties 600 ms later through the
                // view's delayed clear, which also calls the listener's onPatternCleared.
                lockPatternView.clearPattern(600);
                break;
            case CONFIRMCORRECT:
                // PatternComparator.toHash stores a digest of the cell indices, not the cells, and
                // PatternComparator.matches compares against this same form.
                GestureStorage.get(this).put("GesturePassword", PatternComparator.toHash(cells));
                startActivity(new Intent(this, GestureLoginActivity.class));
                // finish() takes this screen off the back stack, so Back from the login screen
                // does not return here.
                finish();
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_create_gesture);
        lockPatternView = findViewById(R.id.lockPatternView);
        messageView = findViewById(R.id.messageTv);
        lockPatternView.setOnPatternListener(new CreateGestureListener(this));
        updateState(CreateState.DEFAULT, null);
    }
}
