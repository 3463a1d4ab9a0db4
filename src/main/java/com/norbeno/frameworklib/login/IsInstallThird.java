/*
 * Reports whether a package is installed by asking PackageManager for its info.
 */
package com.norbeno.frameworklib.login;

import android.content.Context;
import android.content.pm.PackageManager;

/**
 * 第三方应用是否安装
 */
public class IsInstallThird {

    public static boolean isWeixinAvilible(Context context) {
        try {
            // A lookup that finds no such package throws NameNotFoundException, which becomes
            // false.
            context.getPackageManager().getPackageInfo("com.tencent.mm", 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
