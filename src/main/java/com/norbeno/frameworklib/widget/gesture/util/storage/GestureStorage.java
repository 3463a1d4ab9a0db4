/*
 * Stores byte arrays in a private SharedPreferences file as Base64 strings without line breaks,
 * and getBinary decodes them back. get builds a new wrapper on each call.
 */
package com.norbeno.frameworklib.widget.gesture.util.storage;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Base64;

/**
 * Byte arrays kept by key (the gesture password).
 */
public class GestureStorage {

    private final SharedPreferences preferences;

    private GestureStorage(Context context) {
        // The application context is used, so the wrapper never holds on to the Activity that
        // passed it in.
        preferences = context.getApplicationContext().getSharedPreferences("gesture_storage", Context.MODE_PRIVATE);
    }

    public static GestureStorage get(Context context) {
        return new GestureStorage(context);
    }

    public void put(String key, byte[] value) {
        // apply() writes to disk in the background. NO_WRAP matches the flag getBinary decodes
        // with, so the bytes come back unchanged.
        preferences.edit().putString(key, Base64.encodeToString(value, Base64.NO_WRAP)).apply();
    }

    /**
     * Returns null when nothing is stored under key.
     */
    public byte[] getBinary(String key) {
        String value = preferences.getString(key, null);
        return value == null ? null : Base64.decode(value, Base64.NO_WRAP);
    }
}
