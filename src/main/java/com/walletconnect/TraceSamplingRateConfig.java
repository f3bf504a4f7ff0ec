/*
 * A RemoteConfigValue whose getConfigName returns the trace sampling rate key.
 */
package com.walletconnect;

public final class TraceSamplingRateConfig extends RemoteConfigValue {
  public static TraceSamplingRateConfig instance;

  @Override
  public final String getConfigName() {
    return "com.google.firebase.perf.TraceSamplingRate";
  }
}
