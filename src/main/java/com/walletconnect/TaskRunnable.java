/*
 * Runnable that delivers one index and payload to a ResultListener, either directly or through a
 * ResultListenerHolder, as selected by kind.
 */
package com.walletconnect;

import java.io.Serializable;

public final class TaskRunnable implements Runnable {
    public final int kind;
    public final Object target;
    public final int index;
    public final Object payload;

    /**
     * target must match kind: a ResultListenerHolder for kind 0 and a ResultListener otherwise. A
     * mismatch makes run fail with ClassCastException.
     */
    public TaskRunnable(Object target, int index, Serializable payload, int kind) {
        this.kind = kind;
        this.target = target;
        this.index = index;
        this.payload = payload;
    }

    @Override
    public final void run() {
        // kind 0 goes through the holder's listener, any other kind straight to the listener
        switch (kind) {
            case 0:
                ((ResultListenerHolder) target).listener.onResult(index, payload);
                break;
            default:
                ((ResultListener) target).onResult(index, payload);
        }
    }
}
