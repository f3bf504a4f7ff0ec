/*
 * Binds a fixed level and two flags to an AnalyticsLogger, so callers pass only a message and up
 * to three objects; object slots a caller does not fill are sent as null.
 */
package com.walletconnect;

public final class LogHelper {

    public final AnalyticsLogger logger;

    public final boolean withStack;

    public final boolean withThrowable;

    public final int level;

    public LogHelper(AnalyticsLogger analyticsLogger, int level, boolean withThrowable, boolean withStack) {
        this.logger = analyticsLogger;
        this.level = level;
        this.withThrowable = withThrowable;
        this.withStack = withStack;
    }

    /**
     * This method takes the objects before the message, while logThreeObjects takes the message
     * first; the logger always receives the message ahead of the objects.
     */
    public final void logTwoObjects(Object first, Object second, String message) {
        this.logger.log(this.level, this.withThrowable, this.withStack, message, first, second, null);
    }

    public final void logOneObject(Object first, String message) {
        this.logger.log(this.level, this.withThrowable, this.withStack, message, first, null, null);
    }

    public final void logMessage(String message) {
        this.logger.log(this.level, this.withThrowable, this.withStack, message, null, null, null);
    }

    public final void logThreeObjects(String message, Object first, Object second, Object third) {
        this.logger.log(this.level, this.withThrowable, this.withStack, message, first, second, third);
    }
}
