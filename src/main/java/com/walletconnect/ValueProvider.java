package com.walletconnect;

/**
 * Simple interface for providing a value
 */
public interface ValueProvider {
    /**
     * The return type is Object, so callers cast to the type they expect.
     */
    Object get();
}
