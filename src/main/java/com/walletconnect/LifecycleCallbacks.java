package com.walletconnect;

/**
 * Declares no members of its own; implementers only need LifecycleListener's methods.
 */
public interface LifecycleCallbacks extends LifecycleListener {
}
