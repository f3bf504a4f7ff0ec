/*
 * Names the maximum session length setting, in minutes, under two keys: one in Firebase
 * Performance naming and one used as the remote key.
 */
package com.walletconnect;

public final class SessionsMaxLengthParam extends RemoteConfigValue {
    public static SessionsMaxLengthParam instance;

    @Override
    public final String getFirebaseKey() {
        return "com.google.firebase.perf.SessionsMaxDurationMinutes";
    }

    @Override
    public final String getRemoteKey() {
        return "sessions_max_length_minutes";
    }
}
