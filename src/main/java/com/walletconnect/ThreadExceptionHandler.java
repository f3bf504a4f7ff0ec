/*
 * An uncaught-exception handler that logs the throwable with the configured thread name through
 * the crash handler's monitor. Being synchronized, calls on one handler run one at a time.
 */
package com.walletconnect;

public final class ThreadExceptionHandler implements Thread.UncaughtExceptionHandler {
    public final AnalyticsProcessor crashHandler;
    public final String threadName;

    public ThreadExceptionHandler(final AnalyticsProcessor crashHandler, final String threadName) {
        this.crashHandler = crashHandler;
        this.threadName = threadName;
    }

    @Override
    public final synchronized void uncaughtException(final Thread thread, final Throwable e) {
        crashHandler.getMonitor().error.log(e, threadName);
    }
}
