/*
 * Service task that passes one activity lifecycle event to the measurement service reached through
 * a ServiceHolder's context. The constructor stores the holder, the activity and an event code.
 * When the task runs, it picks the matching MeasurementInterface callback, wraps the activity in
 * an ObjectWrapper and passes elapsedTimestamp along with it.
 */
package com.walletconnect;

import android.app.Activity;

public final class ActivityLifecycleTask extends ServiceTask {
    public final int event;
    public final ServiceHolder owner;
    public final Activity activity;

    public ActivityLifecycleTask(ServiceHolder holder, Activity activity, int event) {
        // holder.context must be a ServiceContext, or this cast throws ClassCastException before
        // any field is set.
        super((ServiceContext) holder.context, true);
        this.event = event;
        this.owner = holder;
        this.activity = activity;
    }

    @Override
    public final void run() {
        // Event codes are 0 resumed, 1 started, 2 stopped and 3 paused; any other value, negatives
        // included, is reported as destroyed.
        switch (this.event) {
            case 0: {
                // The service is read from the context when the task runs, not when it is built,
                // and goes through Preconditions.checkNotNull before the call.
                MeasurementInterface measurementInterface = ((ServiceContext) this.owner.context).measurementService;
                Preconditions.checkNotNull(measurementInterface);
                Activity activity = this.activity;
                measurementInterface.onActivityResumed(new ObjectWrapper(activity), elapsedTimestamp);
                return;
            }
            case 1: {
                MeasurementInterface measurementInterface = ((ServiceContext) this.owner.context).measurementService;
                Preconditions.checkNotNull(measurementInterface);
                Activity activity = this.activity;
                measurementInterface.onActivityStarted(new ObjectWrapper(activity), elapsedTimestamp);
                return;
            }
            case 2: {
                MeasurementInterface measurementInterface = ((ServiceContext) this.owner.context).measurementService;
                Preconditions.checkNotNull(measurementInterface);
                Activity activity = this.activity;
                measurementInterface.onActivityStopped(new ObjectWrapper(activity), elapsedTimestamp);
                return;
            }
            case 3: {
                MeasurementInterface measurementInterface = ((ServiceContext) this.owner.context).measurementService;
                Preconditions.checkNotNull(measurementInterface);
                Activity activity = this.activity;
                measurementInterface.onActivityPaused(new ObjectWrapper(activity), elapsedTimestamp);
                return;
            }
            default: {
                MeasurementInterface measurementInterface = ((ServiceContext) this.owner.context).measurementService;
                Preconditions.checkNotNull(measurementInterface);
                Activity activity = this.activity;
                measurementInterface.onActivityDestroyed(new ObjectWrapper(activity), elapsedTimestamp);
                return;
            }
        }
    }
}
