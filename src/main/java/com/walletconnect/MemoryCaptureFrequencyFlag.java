/*
 * Supplies fixed keys for one setting: a device-cache key and a remote-config key, plus a static
 * instance slot.
 */
package com.walletconnect;

public final class MemoryCaptureFrequencyFlag extends RemoteConfigValue {
    public static MemoryCaptureFrequencyFlag instance;

    @Override
    public final String getDeviceCacheKey() {
        return "com.google.firebase.perf.SessionsMemoryCaptureFrequencyForegroundMs";
    }

    @Override
    public final String getRemoteConfigKey() {
        return "sessions_memory_capture_frequency_fg_ms";
    }
}
