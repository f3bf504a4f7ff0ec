/*
 * Listens for the system download-complete broadcast and hands each finished download's URI to the
 * PublishSubject stored under its id in pending. The receiver is registered on the application
 * context at construction. It is unregistered when the last pending download finishes or when the
 * creating activity is destroyed, whichever comes first. The registered flag keeps those two paths
 * from unregistering twice.
 */
package com.callaria.app.util.filepicker

import android.app.Activity
import android.app.Application
import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.util.LongSparseArray
import androidx.core.content.ContextCompat
import io.reactivex.subjects.PublishSubject

/**
 * Downloads through the system DownloadManager and reports each finished download (by its id) to the
 * subject waiting for it: the file's local URI, then completion.
 */
class DownloadTracker(activity: Activity) {
    private val context: Context = activity.applicationContext
    val manager: DownloadManager = activity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
    val pending = LongSparseArray<PublishSubject<String>>()
    private var registered = true

    private val receiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            val id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L)
            // Broadcasts for ids not in pending are ignored, including -1 when the extra is
            // missing.
            val subject = pending.get(id) ?: return
            pending.remove(id)
            // A download with no file URI still emits an empty string before completing, so a
            // waiting subscriber always gets one value.
            subject.onNext(manager.getUriForDownloadedFile(id)?.toString() ?: "")
            subject.onComplete()
            if (pending.size() == 0 && registered) {
                registered = false
                this@DownloadTracker.context.unregisterReceiver(this)
            }
        }
    }

    init {
        // The receiver is exported so that the broadcast sent by the system DownloadManager can
        // reach it.
        ContextCompat.registerReceiver(context, receiver, IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE), ContextCompat.RECEIVER_EXPORTED)
        activity.application.registerActivityLifecycleCallbacks(object : Application.ActivityLifecycleCallbacks {
            override fun onActivityDestroyed(a: Activity) {
                if (a !== activity) return
                a.application.unregisterActivityLifecycleCallbacks(this)
                if (registered) {
                    registered = false
                    context.unregisterReceiver(receiver)
                }
            }
            override fun onActivityCreated(a: Activity, savedInstanceState: Bundle?) {}
            override fun onActivityStarted(a: Activity) {}
            override fun onActivityResumed(a: Activity) {}
            override fun onActivityPaused(a: Activity) {}
            override fun onActivityStopped(a: Activity) {}
            override fun onActivitySaveInstanceState(a: Activity, outState: Bundle) {}
        })
    }
}
