package com.walletconnect;

import com.google.firebase.perf.session.gauges.GaugeManager;
import com.google.firebase.perf.v1.ApplicationProcessState;

/**
 * Runs one of two {@link GaugeManager} operations with the stored parameters: operation 0 selects
 * the first, any other value the second.
 */
public final class GaugeTaskRunnable implements Runnable {

  /**
   * All parameters are fixed at construction and passed unchanged to GaugeManager on each run.
   */
  public final GaugeManager mGaugeManager;
  public final String mSessionId;
  public final ApplicationProcessState mAppState;
  public final int mOperation;

  public GaugeTaskRunnable(
      GaugeManager gaugeManager,
      String sessionId,
      ApplicationProcessState appState,
      int operation) {
    mOperation = operation;
    mGaugeManager = gaugeManager;
    mSessionId = sessionId;
    mAppState = appState;
  }

  @Override
  public final void run() {
    // Any value other than 0, negative ones included, falls through to GaugeManager.a.
    switch (mOperation) {
      case 0:
        GaugeManager.c(mGaugeManager, mSessionId, mAppState);
        break;
      default:
        GaugeManager.a(mGaugeManager, mSessionId, mAppState);
    }
  }
}
