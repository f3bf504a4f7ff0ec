/*
 * Final MeasurementBase subclass that passes its source unchanged to the base constructor.
 */
package com.walletconnect;

public final class MeasurementWrapper extends MeasurementBase {

    public MeasurementWrapper(com.google.android.gms.internal.measurement.k0 source) {
        super(source);
    }
}
