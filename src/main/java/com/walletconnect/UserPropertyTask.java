/*
 * Service task with two modes over one set of fields. Mode 0 asks the measurement service for user
 * properties and hands them to a callback; mode 1 writes a single user property. The value field
 * holds the callback in mode 0 and the property value in mode 1, so run and cancel cast it
 * according to mode.
 */
package com.walletconnect;

public final class UserPropertyTask extends ServiceTask {
    public final String origin;
    public final String propertyName;
    public final boolean persist;
    public final Object value;
    public final int mode;
    public final ServiceContext owner;


    /**
     * Mode 1 always writes property "_ln" under origin "fcm", with persist true and str as the
     * value.
     */
    public UserPropertyTask(ServiceContext serviceContext, String str) {
        super(serviceContext, true);
        this.mode = 1;
        this.owner = serviceContext;
        this.origin = "fcm";
        this.propertyName = "_ln";
        this.value = str;
        this.persist = true;
    }

    public UserPropertyTask(ServiceContext serviceContext, String origin, String propertyName, boolean persist, ResultCallback2 callback) {
        super(serviceContext, true);
        this.mode = 0;
        this.owner = serviceContext;
        this.origin = origin;
        this.propertyName = propertyName;
        this.persist = persist;
        this.value = callback;
    }

    @Override
    public final void cancel() {
        // Cancelling a mode 0 task still gives its callback one onResult call, with null; a mode 1
        // task does nothing on cancel.
        switch (this.mode) {
            case 0:
                ((ResultCallback2) this.value).onResult(null);
            default:
        }
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                ServiceContext serviceContext = (ServiceContext) this.owner;
                MeasurementInterface measurementInterface = serviceContext.measurementService;
                Preconditions.checkNotNull(measurementInterface);
                measurementInterface.getUserProperties(this.origin, this.propertyName, this.persist, (ResultCallback2) this.value);
                return;
            default:
                ServiceContext serviceContext2 = (ServiceContext) this.owner;
                MeasurementInterface measurementInterface2 = serviceContext2.measurementService;
                Preconditions.checkNotNull(measurementInterface2);
                // The value is wrapped in an ObjectWrapper and sent together with the task's
                // timestamp.
                measurementInterface2.setUserProperty(this.origin, this.propertyName, new ObjectWrapper(this.value), this.persist, timestamp);
                return;
        }
    }
}
