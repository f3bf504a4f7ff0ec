/*
 * A no-argument callback that reports the held activity as fully drawn on every invoke and returns
 * null.
 */
package com.walletconnect;

import kotlin.jvm.functions.Function0;

public final class ReportFullyDrawnAction implements Function0 {
    public final ActivityBase activity;

    public ReportFullyDrawnAction(HostActivity activity) {
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        this.activity.reportFullyDrawn();
        return null;
    }
}
