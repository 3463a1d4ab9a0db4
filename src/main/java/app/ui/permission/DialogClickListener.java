/*
 * Routes dialog events to an optional PrivacyDialogListener: the two links map to onAgreementClick
 * and onPrivacyClick, dismissal maps to onComplete, and cancel dismisses and then calls
 * onDisagree. On confirm it either navigates through ConfirmNavigator or, when
 * config.navigateOnConfirm is false, requests config.permissions; it then reports onAgree and
 * dismisses the dialog it was built with.
 */
package app.ui.permission;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.regular.core.config.DialogParams;
import app.regular.core.listener.DialogEventListener;
import lib.ui.privacy.listener.PrivacyDialogListener;
import app.regular.core.navigation.ConfirmNavigator;
import app.ui.dialog.ImmersiveDialog;

final class DialogClickListener implements DialogEventListener {

    final DialogParams config;
    final FragmentActivity activity;
    final PrivacyDialogListener listener;
    final ImmersiveDialog dialog;

    DialogClickListener(DialogParams config, FragmentActivity activity, PrivacyDialogListener listener, ImmersiveDialog dialog) {
        this.config = config;
        this.activity = activity;
        this.listener = listener;
        this.dialog = dialog;
    }

    @Override
    public void onShow() {
        // The consent listener has no call for showing.
    }

    @Override
    public void onUserAgreementClick() {
        if (listener != null) {
            listener.onAgreementClick();
        }
    }

    @Override
    public void onPrivacyPolicyClick() {
        if (listener != null) {
            listener.onPrivacyClick();
        }
    }

    @Override
    public void onConfirm(View view) {
        if (config.navigateOnConfirm) {
            // useAlternateRoute only matters when navigateOnConfirm is set; it picks
            // navigateAlternate over navigateDefault.
            if (config.useAlternateRoute) {
                ConfirmNavigator.navigateAlternate(activity);
            } else {
                ConfirmNavigator.navigateDefault(activity);
            }
        } else {
            if (config != null) {
                PermissionDialogs.requestPermissions(activity, listener, config.permissions);
            }
        }

        // onAgree runs after the navigation or permission request has been started and before the
        // dialog is dismissed.
        if (listener != null) {
            listener.onAgree(view);
        }

        if (dialog != null) {
            dialog.dismiss();
        }
    }

    @Override
    public void onDismiss() {
        if (listener != null) {
            listener.onComplete();
        }
    }

    @Override
    public void onCancel(View view) {
        // Cancel dismisses first and reports afterwards, the reverse of onConfirm's order.
        if (dialog != null) {
            dialog.dismiss();
        }
        if (listener != null) {
            listener.onDisagree(view);
        }
    }
}
