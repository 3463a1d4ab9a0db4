package app.ui.permission;

import app.common.base.permission.request.PermissionResultCallback;
import app.regular.core.listener.PermissionDialogListener;
import app.permission2.PermissionList;

/**
 * Turns the requester's result into listener calls. Denial callbacks get the requested permissions
 * as a list; a null listener makes every result a no-op.
 */
final class PermissionCallback implements PermissionResultCallback {

    final PermissionDialogListener listener;
    final String[] permissions;

    PermissionCallback(PermissionDialogListener listener, String[] permissions) {
        this.listener = listener;
        this.permissions = permissions;
    }

    @Override
    public void onDeniedForever() {
        if (listener != null) {
            listener.onDeniedForever(PermissionList.toPermissionList(permissions));
        }
    }

    @Override
    public void onDenied() {
        if (listener != null) {
            listener.onDenied(PermissionList.toPermissionList(permissions));
        }
    }

    /**
     * onGranted takes no argument, so the permission list is passed only on denial.
     */
    @Override
    public void onSuccess() {
        if (listener != null) {
            listener.onGranted();
        }
    }
}
