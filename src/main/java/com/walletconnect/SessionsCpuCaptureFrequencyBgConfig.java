/*
 * Identifies one remote configuration value by two constant strings: getConfigName returns the
 * Firebase Performance setting name and getConfigKey the remote-config key.
 */
package com.walletconnect;

public final class SessionsCpuCaptureFrequencyBgConfig extends RemoteConfigValue {
    public static SessionsCpuCaptureFrequencyBgConfig instance;

    @Override
    public final String getConfigName() {
        return "com.google.firebase.perf.SessionsCpuCaptureFrequencyBackgroundMs";
    }

    @Override // com.walletconnect.RemoteConfigValue
    public final String getConfigKey() {
        return "sessions_cpu_capture_frequency_bg_ms";
    }
}
