package com.walletconnect;

/**
 * Single-method callback that passes an Exception to onError.
 */
public interface ExceptionCallback {
    void onError(Exception exception);
}
