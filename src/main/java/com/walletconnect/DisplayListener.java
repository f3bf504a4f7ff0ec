/*
 * Callback pair for a component being shown and later dismissed.
 */
package com.walletconnect;

public interface DisplayListener {
    void onShow();

    void onDismiss();
}
