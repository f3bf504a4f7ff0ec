/*
 * Content observer whose change callback either raises a shared permission flag (kind 0) or
 * increments a shared counter (kind 1).
 */
package com.walletconnect;

import android.database.ContentObserver;

public final class ContentChangeObserver extends ContentObserver {
    public final int kind;

    public ContentChangeObserver() {
        super(null);
        this.kind = 1;
    }

    @Override
    public final void onChange(boolean z) {
        switch (this.kind) {
            case 0:
                PermissionState.changed.set(true);
                return;
            default:
                Flag.changeCount.incrementAndGet();
                return;
        }
    }

    /**
     * The int argument is ignored; this constructor always selects kind 0.
     */
    public ContentChangeObserver(int i) {
        super(null);
        this.kind = 0;
    }
}
