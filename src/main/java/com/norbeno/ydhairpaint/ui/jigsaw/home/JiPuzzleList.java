/*
 * Static, lazily cached list of every PuzzleItem in enum order, plus a lookup of the item before
 * or after a named one.
 */
package com.norbeno.ydhairpaint.ui.jigsaw.home;

import android.text.TextUtils;

import lib.core.app.feature.jigsaw.model.PuzzleItem;

import java.util.Arrays;
import java.util.List;

public class JiPuzzleList {
    private static List<PuzzleItem> cache;

    public static PuzzleItem getAdjacent(int flag, String name) {
        List<PuzzleItem> items = getAll();

        int index = 0;
        int len = items.size();
        for (int i = 0; i < len; ++i) {
            if (TextUtils.equals(items.get(i).getName(), name)) {
                index = i;
                break;
            }
        }

        // A name that is not found counts as index 0. Wrapping covers steps of one: with 5 items,
        // +1 from index 4 gives 5, which wraps to 0, and -1 from 0 wraps to 4.
        int idx = index + flag;
        if (idx < 0) {
            idx = len - 1;
        }
        if (idx == len) {
            idx = 0;
        }

        return items.get(idx);
    }

    public static List<PuzzleItem> getAll() {
        if (cache == null) {
            PuzzleItem[] items = PuzzleItem.values();
            if (items == null || items.length <= 0) {
                return cache;
            }
            cache = Arrays.asList(items);
        }
        return cache;
    }
}
