/*
 * Wraps a measurement service object in BaseNetworkService and reports tracking as never disabled
 * by always returning false.
 */
package com.walletconnect;

public final class AppMeasurementBridge extends BaseNetworkService {
    public AppMeasurementBridge(com.google.android.gms.measurement.internal.b bVar) {
        super(bVar);
    }

    @Override // com.walletconnect.BaseNetworkService
    public final boolean isTrackingDisabled() {
        return false;
    }
}
