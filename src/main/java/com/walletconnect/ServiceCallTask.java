/*
 * Runs one of three calls on a measurement interface, chosen by the mode each constructor fixes.
 * Mode 0 asks for the maximum user properties of a name, mode 1 reports a created activity, and
 * mode 2 reports an activity saving its state. The untyped fields holder, payload and callback
 * change meaning with the mode and are cast back in execute, so they must match the constructor
 * that set them.
 */
package com.walletconnect;

import android.app.Activity;
import android.os.Bundle;

public final class ServiceCallTask extends ServiceTask {
    public final int mode;
    public final Object holder;
    public final Object payload;
    public final Object callback;

    public ServiceCallTask(ServiceContext serviceContext, String name, ResultCallback2 resultCallback) {
        super(serviceContext, true);
        this.mode = 0;
        this.holder = serviceContext;
        this.payload = name;
        this.callback = resultCallback;
    }

    @Override
    public final void execute() {
        switch (this.mode) {
            case 0:
                // In mode 0 holder is the ServiceContext itself; in the other modes it is a
                // ServiceHolder whose context is cast.
                ServiceContext serviceContext = (ServiceContext) this.holder;
                MeasurementInterface measurementInterface = serviceContext.measurement;
                Preconditions.checkNotNull(measurementInterface);
                measurementInterface.getMaxUserProperties((String) this.payload, (ResultCallback2) this.callback);
                break;
            case 1:
                Bundle savedState = (Bundle) this.payload;
                // Only the screen_service entry is copied, and only when it holds a Bundle. Null
                // saved state gives a null bundle, and saved state without that entry gives an
                // empty one.
                Bundle bundle = null;
                if (savedState != null) {
                    bundle = new Bundle();
                    if (((Bundle) this.payload).containsKey("com.google.app_measurement.screen_service")) {
                        Object screenService = ((Bundle) this.payload).get("com.google.app_measurement.screen_service");
                        if (screenService instanceof Bundle) {
                            bundle.putBundle("com.google.app_measurement.screen_service", (Bundle) screenService);
                        }
                    }
                }
                ServiceContext createdContext = (ServiceContext) ((ServiceHolder) this.holder).context;
                MeasurementInterface createdInterface = createdContext.measurement;
                Preconditions.checkNotNull(createdInterface);
                createdInterface.onActivityCreated(new ObjectWrapper((Activity) this.callback), bundle, this.timestamp);
                break;
            default:
                MeasurementInterface savedInterface = ((ServiceContext) ((ServiceHolder) this.holder).context).measurement;
                Preconditions.checkNotNull(savedInterface);
                savedInterface.onActivitySaveInstanceState(new ObjectWrapper((Activity) this.payload), (ResultCallback2) this.callback, this.timestamp);
                break;
        }
    }

    @Override
    public final void cancel() {
        switch (this.mode) {
            // A cancelled mode-0 task still answers its callback, with null, so a caller waiting
            // on the result gets a reply; the other modes do nothing on cancel.
            case 0:
                ((ResultCallback2) this.callback).sendResult(null);
                return;
            default:
                return;
        }
    }

    public ServiceCallTask(ServiceHolder serviceHolder, Bundle bundle, Activity activity) {
        super((ServiceContext) serviceHolder.context, true);
        this.mode = 1;
        this.holder = serviceHolder;
        this.payload = bundle;
        this.callback = activity;
    }

    public ServiceCallTask(ServiceHolder serviceHolder, Activity activity, ResultCallback2 resultCallback) {
        super((ServiceContext) serviceHolder.context, true);
        this.mode = 2;
        this.holder = serviceHolder;
        this.payload = activity;
        this.callback = resultCallback;
    }
}
