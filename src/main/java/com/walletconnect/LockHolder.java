/*
 * Holds one static object that code can synchronize on.
 */
package com.walletconnect;

public abstract class LockHolder {
    public static final Object lock = new Object();
}
