/*
 * Bottom-sheet prompt asking the user to sign in. Confirm opens the registration screen and then
 * closes the dialog, while cancel only closes it. When showLoginFor creates it as non-cancellable,
 * outside touches no longer dismiss it and the back key calls dismiss. dismiss then finishes the
 * host activity that was passed in, so leaving the prompt also leaves that screen.
 */
package app.dialog;

import android.app.Activity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentManager;

import app.mvp.BasePresenter;
import app.mvp.fragment.BottomDialogFragment;

import com.norbeno.ydhairpaint.ui.game.activity.RegisterActivity;
import com.yandi.nglreand.R;

/**
 * 登录弹窗
 */

public class LoginDialog extends BottomDialogFragment implements View.OnClickListener {

    /**
     * Host to finish when a non-cancellable dialog closes. showLogin passes null, and then dismiss
     * finishes nothing.
     */
    protected Activity activity;
    /**
     * When false, the dialog is non-cancellable and closes the host activity when it goes away.
     */
    protected boolean cancelable = true;

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_login;
    }

    @Override
    protected void initView(View view) {
        view.findViewById(R.id.tv_pay_sure).setOnClickListener(this);
        view.findViewById(R.id.tv_pay_cancel).setOnClickListener(this);
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    // 展示未登录弹窗
    public static LoginDialog showLogin(FragmentManager manager) {
        return showLoginFor(manager, null, true);
    }

    public static LoginDialog showLoginFor(FragmentManager manager, Activity activity, boolean cancelable) {
        LoginDialog dialog = new LoginDialog();
        dialog.activity = activity;
        dialog.cancelable = cancelable;
        dialog.show(manager, "tag");
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
        // The finishing and destroyed checks skip an activity that is already going away.
        if (!cancelable && activity != null
                && !activity.isFinishing() && !activity.isDestroyed()) {
            activity.finish();
        }
    }

    @Override
    public void onStart() {
        super.onStart();

        // Applied on each onStart. FLAG_NOT_TOUCH_MODAL lets touches outside the dialog window
        // reach the windows behind it instead of cancelling the dialog.
        if (!cancelable) {
            setCancelable(false);
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            // Consuming KEYCODE_BACK sends it through this class's dismiss, so the host activity
            // is finished too. Other keys return false and keep their default handling.
            getDialog().setOnKeyListener((dialogInterface, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_pay_sure:
                RegisterActivity.start(getActivity());
                // falls through: the dialog closes in both cases
            case R.id.tv_pay_cancel:
                dismiss();
                break;
        }
    }

}
