/*
 * Subclass that only forwards its delegate to the MeasurementBase constructor.
 */
package com.walletconnect;

public final class MeasurementInterceptor extends MeasurementBase {
    public MeasurementInterceptor(com.google.android.gms.internal.measurement.k0 delegate) {
        super(delegate);
    }
}
