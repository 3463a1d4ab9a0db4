/*
 * Stores typed values in one private SharedPreferences file named "share_config", opened lazily
 * from the application context and then reused. Each put writes synchronously with commit and
 * returns whether the write succeeded. Each get returns the supplied default when the key is
 * absent.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import app.application.AppInfo;

public class PrefsUtil {

    private static SharedPreferences prefs;

    /**
     * value must not be null, because it is unboxed for putBoolean.
     */
    public static boolean putBoolean2(String key, Boolean value) {
        return getPrefs().edit().putBoolean(key, value).commit();
    }

    public static boolean getBoolean2(String key, boolean init) {
        return getPrefs().getBoolean(key, init);
    }

    public static boolean putInt2(String key, int value) {
        return getPrefs().edit().putInt(key, value).commit();
    }

    public static int getInt2(String key, int init) {
        return getPrefs().getInt(key, init);
    }

    public static boolean putLong2(String key, long value) {
        return getPrefs().edit().putLong(key, value).commit();
    }

    public static long getLong2(String key, long init) {
        return getPrefs().getLong(key, init);
    }

    public static boolean putString2(String key, String value) {
        return getPrefs().edit().putString(key, value).commit();
    }

    public static String getString3(String key, String init) {
        return getPrefs().getString(key, init);
    }

    /**
     * Synchronized so that concurrent first calls open the preferences only once.
     */
    private static synchronized SharedPreferences getPrefs(){
        if (prefs == null) {
            prefs = AppInfo.getApplication().getSharedPreferences("share_config", Context.MODE_PRIVATE);
        }
        return prefs;
    }
}
