/*
 * Shows the consent dialog and, from its confirm path, starts a permission request whose result
 * goes back to the same listener.
 */
package app.ui.permission;

import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.permission.PermissionRequester;
import app.regular.BaseDialog;
import app.regular.core.config.DialogParams;
import lib.ui.privacy.listener.PrivacyDialogListener;
import app.ui.dialog.ImmersiveDialog;

public class PermissionDialogs {

    public static BaseDialog showPermissionDialog(FragmentActivity activity, DialogParams config, PrivacyDialogListener listener) {
        ImmersiveDialog dialog = new ImmersiveDialog(activity, config);
        // The click listener holds the dialog so it can dismiss it, which is why the dialog is
        // built first.
        dialog.setDialogEventListener(new DialogClickListener(config, activity, listener, dialog));
        dialog.withCancelable(false);
        dialog.withCancelOnTouchOutside(false);
        dialog.show();
        return dialog;
    }

    static void requestPermissions(FragmentActivity activity, PrivacyDialogListener listener, String... permissions) {
        // With no permissions nothing is requested, and the listener gets neither onGranted nor
        // onDenied.
        if (permissions == null || permissions.length == 0) {
            return;
        }
        Log.w("devlog", "onOkClick");
        PermissionRequester.request(activity, null, new PermissionCallback(listener, permissions), permissions);
    }
}
