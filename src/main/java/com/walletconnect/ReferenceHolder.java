/*
 * Keeps the ForegroundTracker passed to the constructor in the final delegate field.
 */
package com.walletconnect;

public final class ReferenceHolder {
    public final ForegroundTracker delegate;

    public ReferenceHolder(ForegroundTracker foregroundTracker) {
        this.delegate = foregroundTracker;
    }
}
