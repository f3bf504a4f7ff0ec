/*
 * Passes its constructor component unchanged to MeasurementBase and adds nothing else.
 */
package com.walletconnect;

public final class MeasurementServiceBridge extends MeasurementBase {

    public MeasurementServiceBridge(com.google.android.gms.internal.measurement.k0 component) {
        super(component);
    }
}
