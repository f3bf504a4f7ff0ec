/*
 * Passes a measurement client straight to its base class constructor, adding nothing else.
 */
package com.walletconnect;

public final class MeasurementAdapter extends MeasurementAdapterBase {

    public MeasurementAdapter(com.google.android.gms.internal.measurement.k0 client) {
        super(client);
    }

}
