/*
 * Each time an activity is created, it is passed to ModeHelper.injectLifecycleReporter.
 */
package com.walletconnect

import android.app.Activity
import android.os.Bundle

internal class ActivityLifecycleListener : DefaultActivityLifecycleCallbacks() {

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        ModeHelper.injectLifecycleReporter(activity)
    }
}
