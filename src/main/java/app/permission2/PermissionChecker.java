/*
 * Reports whether the app holds the camera, external-storage write or phone-state permission; each
 * check returns false for a null context, otherwise true only when
 * ContextCompat.checkSelfPermission gives PERMISSION_GRANTED.
 */
package app.permission2;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

/**
 * Permission checker.
 */
public class PermissionChecker {

    public static boolean hasCameraPermission(Context context) {
        // The && short-circuits, so checkSelfPermission is never called with a null context.
        return context != null && PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(context, Manifest.permission.CAMERA);
    }


    public static boolean hasStoragePermission(Context context) {
        return context != null && PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(context, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    public static boolean hasPhoneStatePermission(Context context) {
        return context != null && PackageManager.PERMISSION_GRANTED ==
                ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE);
    }

}
