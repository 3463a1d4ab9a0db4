/*
 * Bottom-sheet recharge prompt that hosts a RechargeView. showRechargeGuarded returns null without
 * showing anything while the AppConfig flag is off, or shows the login prompt when no user is
 * logged in. Otherwise it passes optional tip text through fragment arguments into initView. While
 * shown, a code-5 event-bus message closes the dialog, refreshes the VIP end time and continues
 * the purchase with the current pay type.
 */
package app.dialog;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;

import androidx.fragment.app.FragmentActivity;

import app.account.api.WechatPayPresenter;
import app.config.AppConfig;
import app.home.fragment.VipRechargeFragment;
import app.event.EventMessage;
import app.mvp.BasePresenter;
import app.mvp.fragment.BottomDialogFragment;
import app.vip.util.VipEndTimeListener;
import app.vip.util.VipManager;

import com.norbeno.frameworklib.user.UserManager;
import com.norbeno.ydhairpaint.ui.rq.view.recharge.RechargeView;
import com.yandi.nglreand.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 充值弹窗
 */

public class RechargeDialog extends BottomDialogFragment {

    protected Activity activity;
    protected boolean cancelable = true;

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    /**
     * Runs on the main thread because it dismisses the dialog; null messages and other codes are
     * ignored.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getCodeSuccess(EventMessage message) {
        if (message != null && message.getCode() == 5) {
            dismiss();
            // The cast picks the VipEndTimeListener overload, and passing null supplies no
            // callback.
            VipManager.queryVipEndTime((VipEndTimeListener) null);
            VipRechargeFragment.purchaseVip(WechatPayPresenter.payType);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.dialog_recharge;
    }

    @Override
    protected void initView(View view) {
        String tips = null;

        Bundle bundle = getArguments();
        if (bundle != null) {
            // Arguments are set only when non-empty tips were given, so tips stays null when they
            // are absent. A bundle without the key yields an empty string.
            tips = bundle.getString("key_tips", "");
        }

        RechargeView mRechargeView = mBaseView.findViewById(R.id.dialog_view_recharge);
        mRechargeView.showRecharge(getChildFragmentManager(), tips);
    }

    @Override
    public BasePresenter installPresenter() {
        return null;
    }

    // 展示充值弹窗
    public static RechargeDialog showRecharge(FragmentActivity activity, String tips) {
        return showRechargeGuarded(activity, tips, true);
    }

    public static RechargeDialog showRechargeGuarded(FragmentActivity activity, String tips, boolean canCancel) {
        if (!AppConfig.aboutEnabled) {
            return null;
        }
        if (!UserManager.getInstance().isLogin()) {
            // The same cancelable choice goes to the login prompt, so a non-cancellable request
            // finishes this activity if the login prompt is dismissed.
            LoginDialog.showLoginFor(activity.getSupportFragmentManager(), activity, canCancel);
            return null;
        }
        RechargeDialog dialog = new RechargeDialog();
        dialog.cancelable = canCancel;
        dialog.activity = activity;

        if (!TextUtils.isEmpty(tips)) {
            Bundle bundle = new Bundle();
            bundle.putString("key_tips", tips);
            dialog.setArguments(bundle);
        }

        dialog.show(activity.getSupportFragmentManager(), "tag");
        return dialog;
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    @Override
    public void dismissAllowingStateLoss() {
        super.dismissAllowingStateLoss();
    }

    @Override
    public void onStart() {
        super.onStart();

        if (!cancelable) {
            setCancelable(false);
            getDialog().getWindow().setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL,
                    WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            getDialog().setOnKeyListener((dialogInterface, keyCode, event) -> {
                if (keyCode == KeyEvent.KEYCODE_BACK) {
                    dismiss();
                    // Unlike LoginDialog, the host is finished here in the back-key handler and
                    // not in dismiss, so closing the dialog any other way leaves the activity
                    // open.
                    if (activity != null && !activity.isFinishing() && !activity.isDestroyed()) {
                        activity.finish();
                    }
                    return true;
                }
                return false;
            });
        }
    }

}
