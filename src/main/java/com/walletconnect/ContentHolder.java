/*
 * Passes its single source argument unchanged to the MeasurementBase constructor.
 */
package com.walletconnect;

public final class ContentHolder extends MeasurementBase {
    public ContentHolder(com.google.android.gms.internal.measurement.k0 source) {
        super(source);
    }
}
