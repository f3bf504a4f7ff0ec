/*
 * Exposes one static Object, LOCK, created when the class initializes.
 */
package com.walletconnect;

import java.util.HashSet;

public abstract class Locks {
    public static final Object LOCK = new Object();

    static {
        new HashSet<>();
    }
}
