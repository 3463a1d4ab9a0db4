/*
 * Receives the outcome of each permission asked for through PermissionRequester, one method per
 * kind of result.
 */
package app.permission;

/**
 *description:权限申请结果回调
 */
public interface PermissionCallback {

    void onSuccess();
    void onDenied();
    void onDeniedForever();
}
