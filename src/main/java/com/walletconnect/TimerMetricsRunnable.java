/*
 * Asks a TimerMetricsCollector to create a metric from a Timer and appends it to the collector's
 * metrics list, dropping a null result. Both switch branches follow this same path, so the value
 * of mode does not change the outcome.
 */
package com.walletconnect;

import com.google.firebase.perf.util.Timer;

public final class TimerMetricsRunnable implements Runnable {
    public final TimerMetricsCollector collector;
    public final Timer timer;
    /**
     * Read only by the switch in run, whose two branches do the same work.
     */
    public final int mode;

    public TimerMetricsRunnable(TimerMetricsCollector collector, Timer timer, int mode) {
        this.mode = mode;
        this.collector = collector;
        this.timer = timer;
    }

    @Override
    public final void run() {
        Timer timer = this.timer;
        TimerMetricsCollector collector = this.collector;
        switch (mode) {
            case 0:
                TimerMetric metric = collector.createMetric(timer);
                if (metric != null) {
                    collector.metrics.add(metric);
                    return;
                }
                return;
            default:
                TimerMetric otherMetric = collector.createMetric(timer);
                if (otherMetric != null) {
                    collector.metrics.add(otherMetric);
                    return;
                }
                return;
        }

    }
}
