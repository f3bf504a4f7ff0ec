/*
 * Forwards activity lifecycle callbacks to a shared og2 instance. A post-resume calls tracker.b();
 * a post-start increments tracker.a and may emit Lifecycle ON_START.
 */
package com.walletconnect

import android.app.Activity
import androidx.lifecycle.Lifecycle

class ResumeStartCallbacks(
    private val tracker: og2
) : bu0() {
    override fun onActivityPostResumed(activity: Activity) {
        tracker.b()
    }

    override fun onActivityPostStarted(activity: Activity) {
        // ON_START is emitted only when this increment makes a equal 1 while d is true; d is then
        // cleared. For example, a goes from 0 to 1 with d true, so the event fires, while a second
        // start (a = 2) does not.
        tracker.a++
        if (tracker.a == 1 && tracker.d) {
            tracker.f.e(Lifecycle.Event.ON_START)
            tracker.d = false
        }
    }
}
