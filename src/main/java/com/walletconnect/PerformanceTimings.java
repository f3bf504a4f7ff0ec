/*
 * Holds one shared constant: three minutes expressed in milliseconds.
 */
package com.walletconnect;

import java.util.concurrent.TimeUnit;

public abstract class PerformanceTimings {

    public static final long THREE_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(3);
}
