/*
 * Static helper that forwards to TypedArray.getType for the attribute at index n.
 */
package com.walletconnect;

import android.content.res.TypedArray;

public abstract class TypedArrayUtil {
    public static int getType(TypedArray typedArray, int n) {
        return typedArray.getType(n);
    }
}
