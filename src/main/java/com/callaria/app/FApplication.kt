package com.callaria.app

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.work.Configuration
import com.chibatching.kotpref.Kotpref
import com.chibatching.kotpref.gsonpref.gson
import com.callaria.app.util.RemoteConfigLoader

/** The app's Application (manifest android:name): keeps the activity in front for BaseViewModel.activity. */
class FApplication : Application(), Application.ActivityLifecycleCallbacks, Configuration.Provider {
    var currentActivity: Activity? = null

    override fun onCreate() {
        super.onCreate()
        instance = this
        // Library manifests are not merged: Kotpref is set up here, WorkManager on demand through
        // getWorkManagerConfiguration.
        Kotpref.init(this)
        Kotpref.gson = FConstant.gson
        registerActivityLifecycleCallbacks(this)
        // Each start requests the remote config (FPreference.remote).
        RemoteConfigLoader.load()
    }

    override fun getWorkManagerConfiguration(): Configuration = Configuration.Builder().build()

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
        /** The running application, for code that has no context of its own (the API client). */
        @JvmStatic
        lateinit var instance: FApplication
            private set

        /** Set once the device and sign check passed: the splash then goes straight to the main screen. */
        @JvmStatic
        var isVerified: Boolean = false
    }
}
