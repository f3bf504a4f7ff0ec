/*
 * Exposes one static int constant, set to 0 in the static initializer.
 */
package com.walletconnect;

import java.util.Locale;

public abstract class DefaultValues {
    public static final int DEFAULT_VALUE;

    static {
        DEFAULT_VALUE = 0;
        new Locale("", "");
    }
}
