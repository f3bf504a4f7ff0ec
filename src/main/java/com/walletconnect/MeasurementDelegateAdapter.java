/*
 * Passes a measurement object unchanged to the MeasurementBase constructor and adds nothing.
 */
package com.walletconnect;

public final class MeasurementDelegateAdapter extends MeasurementBase {
   public MeasurementDelegateAdapter(com.google.android.gms.internal.measurement.k0 measurement) {
      super(measurement);
   }
}
