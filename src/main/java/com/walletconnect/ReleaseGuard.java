/*
 * Marks an object released, after which checkNotReleased throws IllegalStateException; volatile
 * makes a write from one thread visible to others.
 */
package com.walletconnect;

public final class ReleaseGuard {
    public volatile boolean released;

    public final void checkNotReleased() {
        if (this.released) {
            throw new IllegalStateException("Already released");
        }
    }
}
