/*
 * Defers one of two jobs to run(), chosen by the kind that each constructor fixes. Kind 0 applies
 * a consent bundle through a ConsentManager. Kind 1 records a screen on an ActivityTracker and
 * then queues an action on its service client. The extras and target fields are both typed Object,
 * and their roles swap between the two kinds.
 */
package com.walletconnect;

import android.os.Bundle;
import android.text.TextUtils;

public final class DeferredAction implements Runnable {
    public final Object extras;
    public final int kind;
    public final long time;
    public final Object target;

    public DeferredAction(ActivityTracker extras, ScreenInfo target, long time) {
        kind = 1;
        this.extras = extras;
        this.target = target;
        this.time = time;
    }

    public DeferredAction(ConsentManager target, Bundle extras, long time) {
        kind = 0;
        this.target = target;
        this.extras = extras;
        this.time = time;
    }

    @Override
    public final void run() {
        int kindVal = kind;
        switch (kindVal) {
            case 0 : {
                ConsentManager manager = (ConsentManager) target;
                Bundle bundle = (Bundle) extras;
                long j = time;
                // Consent from the bundle is applied only when the app id is empty; otherwise it
                // is skipped with an info log.
                if (TextUtils.isEmpty(manager.getAppIdProvider().getGoogleAppId())) {
                    manager.applyConsent(bundle, 0, j);
                } else {
                    manager.getLogger().info.log("Using developer consent only; google app id found");
                }
                break;
            }
            default : {
                ((ActivityTracker) extras).recordScreen((ScreenInfo) target, false, time);
                ActivityTracker tracker = (ActivityTracker) extras;
                // Clears the current screen after recording it, then makes sure the client is on
                // its thread and initialized before queuing the task.
                tracker.currentScreen = null;
                ServiceClient client = tracker.getService();
                client.ensureThread();
                client.ensureInitialized();
                client.runTask(new ActionRunnable(29, client, null));
                break;
            }
        }

    }
}
