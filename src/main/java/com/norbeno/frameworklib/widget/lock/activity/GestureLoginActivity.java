/*
 * Shows a lock screen that unlocks with a previously saved gesture pattern. onCreate binds the
 * views, then init loads the stored pattern bytes and attaches a GestureLoginListener, which
 * checks each drawn pattern and calls updateState with the result. A correct pattern opens the
 * router's default entry and closes this screen, while the forget button opens pattern creation
 * instead.
 */
package com.norbeno.frameworklib.widget.lock.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.yandi.nglreand.R;
import app.router.RouterRegistry;
import app.ui.BottomSlideActivity;
import com.norbeno.frameworklib.widget.gesture.util.storage.GestureStorage;
import com.norbeno.frameworklib.widget.lock.widget.LockPatternView;

public class GestureLoginActivity extends BottomSlideActivity implements View.OnClickListener {

    /**
     * Each state pairs the message string with the text colour used to show it above the pattern.
     */
    enum LoginState {
        DEFAULT(R.string.gesture_default, R.color.grey_a5a5a5),
        ERROR(R.string.gesture_error, R.color.red_f4333c),
        CORRECT(R.string.gesture_correct, R.color.grey_a5a5a5);

        private int messageRes;
        private int colorRes;

        LoginState(int message, int color) {
            messageRes = message;
            colorRes = color;
        }
    }

    private GestureStorage gestureStorage;
    LockPatternView lockPatternView;
    TextView messageView;
    View forgetButton;


    /**
     * Loaded once in init under the key GesturePassword, and read by the listener for every
     * detected pattern.
     */
    byte[] gesturePassword;

    /**
     * 标准输出函数，提供给事件回调进行调用
     */
    void updateState(LoginState state) {
        messageView.setText(state.messageRes);
        messageView.setTextColor(getResources().getColor(state.colorRes));
        switch (state) {
            case DEFAULT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                break;
            case ERROR:
                lockPatternView.setPattern(LockPatternView.DisplayMode.ERROR);
                // Shows the drawn pattern in error mode, then passes it to clearPattern(600) for
                // clearing.
                lockPatternView.clearPattern(600);
                break;
            case CORRECT:
                lockPatternView.setPattern(LockPatternView.DisplayMode.DEFAULT);
                showUnlockSuccess();
                Intent newIntent = new Intent();
                // The target class comes from RouterRegistry's default entry, and finish removes
                // the lock screen so it is not returned to.
                newIntent.setClass(this, RouterRegistry.getInstance().getDefaultEntry().getTargetClass());
                startActivity(newIntent);
                finish();
                break;
        }
    }

    private void init() {
        gestureStorage = GestureStorage.get(this);
        gesturePassword = gestureStorage.getBinary("GesturePassword");
        lockPatternView.setOnPatternListener(patternListener);
        updateState(LoginState.DEFAULT);
    }

    private void showUnlockSuccess() {
        Toast.makeText(this, "解锁成功", Toast.LENGTH_SHORT).show();
    }

    /**
     * Created during field initialisation, before onCreate runs, but only attached to the view in
     * init.
     */
    private LockPatternView.OnPatternListener patternListener = new GestureLoginListener(this);


    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.forgetGestureBtn) {
            Intent mIntent = new Intent(this, CreateGestureActivity.class);
            startActivity(mIntent);
            finish();
        }
    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_gesture_login);
        lockPatternView = findViewById(R.id.lockPatternView);
        messageView = findViewById(R.id.messageTv);
        forgetButton = findViewById(R.id.forgetGestureBtn);
        forgetButton.setOnClickListener(this);
        // init must run after the views are found, because it calls updateState, which uses
        // messageView and lockPatternView.
        init();
    }


    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Returning true consumes back, so the screen cannot be dismissed without unlocking or
        // pressing the forget button.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            return true;
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }


}
