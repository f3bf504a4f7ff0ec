/*
 * Wraps a Throwable; its text is FAILURE followed by the message, such as FAILURE (timeout) for
 * the message timeout.
 */
package com.walletconnect;

public final class w92 extends yc0 {
    public final Throwable o;

    public w92(Throwable throwable) {
        this.o = throwable;
    }

    @Override
    public final String toString() {
        return "FAILURE (" + this.o.getMessage() + ")";
    }
}
