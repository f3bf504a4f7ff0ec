package com.callaria.app

import android.app.Activity
import android.app.Application
import android.os.Bundle

/** The app's Application (manifest android:name): keeps the activity in front for BaseViewModel.getActivity(). */
class FApplication : Application(), Application.ActivityLifecycleCallbacks {
    var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        registerActivityLifecycleCallbacks(this)
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        currentActivity = activity
    }

    override fun onActivityResumed(activity: Activity) {
        currentActivity = activity
    }

    override fun onActivityDestroyed(activity: Activity) {
        if (currentActivity === activity) currentActivity = null
    }

    override fun onActivityStarted(activity: Activity) {}
    override fun onActivityPaused(activity: Activity) {}
    override fun onActivityStopped(activity: Activity) {}
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    companion object {
        /** Set once the device and sign check passed: the splash then goes straight to the main screen. */
        @JvmStatic
        var isVerified: Boolean = false
    }
}
