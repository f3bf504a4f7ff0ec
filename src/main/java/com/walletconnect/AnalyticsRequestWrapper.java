/*
 * Passes a k0 measurement object unchanged to the MeasurementBase constructor.
 */
package com.walletconnect;

import com.google.android.gms.internal.measurement.k0;

public final class AnalyticsRequestWrapper extends MeasurementBase {
    public AnalyticsRequestWrapper(k0 measurement) {
        super(measurement);
    }
}
