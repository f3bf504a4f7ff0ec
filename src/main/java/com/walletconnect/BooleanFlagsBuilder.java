/*
 * Writes boolean fields on the measurement message that MeasurementBase holds as instance. Each
 * setter calls ensureMutable first, then passes the instance, cast to r, and the flag to one
 * static method of r. Only the setter names link each static method to a field.
 */
package com.walletconnect;

public final class BooleanFlagsBuilder extends MeasurementBase {
    public BooleanFlagsBuilder(com.google.android.gms.internal.measurement.k0 message) {
        super(message);
    }

    public final void setUserConsent(boolean enabled) {
        // Every setter here runs ensureMutable before the cast and the write; a new setter should
        // keep that order.
        ensureMutable();
        // The cast throws ClassCastException if the message given to the constructor is not an r,
        // and this happens at the first setter call rather than at construction.
        com.google.android.gms.internal.measurement.r.A((com.google.android.gms.internal.measurement.r) this.instance, enabled);
    }

    public final void setTrackingEnabled(boolean enabled) {
        ensureMutable();
        com.google.android.gms.internal.measurement.r.y((com.google.android.gms.internal.measurement.r) this.instance, enabled);
    }

    public final void setAppUsageEnabled(boolean enabled) {
        ensureMutable();
        com.google.android.gms.internal.measurement.r.s((com.google.android.gms.internal.measurement.r) this.instance, enabled);
    }

    public final void setCrashReporting(boolean enabled) {
        ensureMutable();
        com.google.android.gms.internal.measurement.r.C((com.google.android.gms.internal.measurement.r) this.instance, enabled);
    }

    public final void setAdPersonalization(boolean enabled) {
        ensureMutable();
        com.google.android.gms.internal.measurement.r.t((com.google.android.gms.internal.measurement.r) this.instance, enabled);
    }

    public final void setDebugMode(boolean enabled) {
        ensureMutable();
        com.google.android.gms.internal.measurement.r.v((com.google.android.gms.internal.measurement.r) this.instance, enabled);
    }

    public final void setEventLogging(boolean enabled) {
        ensureMutable();
        com.google.android.gms.internal.measurement.r.w((com.google.android.gms.internal.measurement.r) this.instance, enabled);
    }
}
