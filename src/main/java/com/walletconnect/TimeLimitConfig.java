/*
 * ConfigFlag subclass whose config name is a fixed Firebase Performance time-limit key.
 */
package com.walletconnect;

public final class TimeLimitConfig extends ConfigFlag {
    public static TimeLimitConfig instance;

    @Override
    public final java.lang.String getConfigName() {
        return "com.google.firebase.perf.TimeLimitSec";
    }
}
