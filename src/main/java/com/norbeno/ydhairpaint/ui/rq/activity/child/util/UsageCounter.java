/*
 * Counts how many times each token is passed in, in one static map that every caller shares for
 * the life of the process.
 */
package com.norbeno.ydhairpaint.ui.rq.activity.child.util;

import android.text.TextUtils;

import java.util.HashMap;

public class UsageCounter {
    private static HashMap<String, Integer> counts = new HashMap<>();

    public static void increment(String token) {
        // Null or empty tokens are ignored. The first call for a token stores 1.
        if (!TextUtils.isEmpty(token)) {
            int c = 0;
            if (counts.containsKey(token)) {
                c = counts.get(token).intValue();
            }
            counts.put(token, Integer.valueOf(c + 1));
        }
    }
}
