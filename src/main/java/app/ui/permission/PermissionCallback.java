package app.ui.permission;

import lib.ui.privacy.listener.PrivacyDialogListener;
import app.permission2.PermissionList;

/**
 * Turns the requester's result into listener calls, each with the requested permissions as a list
 * (denied and denied for ever both as onDenied); a null listener makes every result a no-op.
 */
final class PermissionCallback implements app.permission.PermissionCallback {

    final PrivacyDialogListener listener;
    final String[] permissions;

    PermissionCallback(PrivacyDialogListener listener, String[] permissions) {
        this.listener = listener;
        this.permissions = permissions;
    }

    @Override
    public void onDeniedForever() {
        if (listener != null) {
            listener.onDenied(PermissionList.toPermissionList(permissions));
        }
    }

    @Override
    public void onDenied() {
        if (listener != null) {
            listener.onDenied(PermissionList.toPermissionList(permissions));
        }
    }

    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onGranted(PermissionList.toPermissionList(permissions));
        }
    }
}
