/*
 * Single-method contract that schedules a LatchCallback and returns its ScheduledFuture.
 */
package com.walletconnect;

import java.util.concurrent.ScheduledFuture;

public interface Scheduler2 {
    ScheduledFuture schedule(LatchCallback latchCallback);
}
