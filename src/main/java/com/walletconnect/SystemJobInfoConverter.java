/*
 * Resolves and keeps the ComponentName of WorkManager's SystemJobService, with a logging tag built
 * by Logger3.
 */
package com.walletconnect;

import android.content.ComponentName;
import android.content.Context;

import androidx.work.impl.background.systemjob.SystemJobService;

public final class SystemJobInfoConverter {

    public static final String LOG_TAG = Logger3.makeTag("SystemJobInfoConverter");

    public final ComponentName componentName;

    public SystemJobInfoConverter(Context context) {
        // Uses the application context, so no shorter-lived Activity context is captured in the
        // component name.
        Context appContext = context.getApplicationContext();
        componentName = new ComponentName(appContext, SystemJobService.class);
    }

}
