/*
 * When executed, this task reports a fixed data-loss message through the measurement of its
 * service context. The payload is wrapped as the first value and null as the other two.
 */
package com.walletconnect;

public final class DataCollectionErrorTask extends ServiceTask {

    public final ServiceContext reporter;

    public final String errorMessage;

    public final Object payload;

    public DataCollectionErrorTask(ServiceContext serviceContext, Object data) {
        super(serviceContext, false);
        this.reporter = serviceContext;
        this.errorMessage = "Error with data collection. Data lost.";
        this.payload = data;
    }

    @Override
    public final void execute() {
        MeasurementInterface measurement = reporter.measurement;
        // The measurement is read from the context when execute runs, not at construction.
        Checks.requireNonNull(measurement);
        String errorMessage = this.errorMessage;
        Object payload = this.payload;
        measurement.logHealthData(
                5, errorMessage, new ValueWrapper(payload), new ValueWrapper(null), new ValueWrapper(null));
    }
}
