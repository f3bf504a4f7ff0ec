/*
 * Builds a Bundle marking a fatal event with the given timestamp and passes it to the object held
 * in field k of the crashlytics core; call returns null.
 */
package com.walletconnect;

import android.os.Bundle;

import java.util.concurrent.Callable;

public final class FatalEventReportTask implements Callable {
    public final long timestampMillis;
    public final com.google.firebase.crashlytics.internal.common.a crashlyticsCore;

    public FatalEventReportTask(com.google.firebase.crashlytics.internal.common.a crashlyticsCore, long timestampMillis) {
        this.crashlyticsCore = crashlyticsCore;
        this.timestampMillis = timestampMillis;
    }

    @Override
    public final Object call() {
        Bundle bundle = new Bundle();
        // The value is stored as an int flag set to 1.
        bundle.putInt("fatal", 1);
        bundle.putLong("timestamp", this.timestampMillis);
        this.crashlyticsCore.k.e(bundle);
        return null;
    }
}
