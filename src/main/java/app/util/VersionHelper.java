/*
 * Reads versionName from the app's own package info, either for a given context or for the
 * application held by AppInfo.
 */
package app.util;

import android.content.Context;
import android.content.pm.PackageManager;

import app.application.AppInfo;

/**
 * 版本信息
 */
public class VersionHelper {

    public static String getVersionName() {
        return getVersionName(AppInfo.getApplication());
    }

    /**
     * An empty string if the package cannot be read.
     */
    public static String getVersionName(Context context) {
        try {
            // Flag 0 asks for no extra package details.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
