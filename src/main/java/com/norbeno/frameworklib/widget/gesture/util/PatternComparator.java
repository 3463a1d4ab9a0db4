package com.norbeno.frameworklib.widget.gesture.util;

import com.norbeno.frameworklib.widget.lock.widget.LockPatternView;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Arrays;
import java.util.List;

/**
 * A pattern is stored as the SHA-1 of its cell indices, in drawing order.
 */
public class PatternComparator {

    public static byte[] toHash(List<LockPatternView.Cell> cells) {
        byte[] indices = new byte[cells.size()];
        for (int i = 0; i < indices.length; i++) {
            // Indices run from 0 to 8, so each fits in a byte. Drawing order is kept, so the same
            // cells drawn in another order hash differently.
            indices[i] = (byte) cells.get(i).getIndex();
        }
        try {
            return MessageDigest.getInstance("SHA-1").digest(indices);
        } catch (NoSuchAlgorithmException e) {
            // Without SHA-1, the raw indices are returned in place of the hash.
            return indices;
        }
    }

    /**
     * False when no pattern is stored.
     */
    public static boolean matches(List<LockPatternView.Cell> cells, byte[] stored) {
        return stored != null && Arrays.equals(toHash(cells), stored);
    }
}
