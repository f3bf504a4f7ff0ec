package com.walletconnect

import android.app.Application
import androidx.core.app.ActivityRecreatorAccess

/**
 * The activity recreation's posted tasks (u2 kinds 1 and 2, posted by r60 kind 4): kind 1 tells the
 * lifecycle check which activity token is being recreated, kind 2 unregisters the check.
 */
internal fun recreationTask(a: Any, b: Any?, kind: Int) {
    when (kind) {
        1 -> ActivityRecreatorAccess.setRecreatingToken(a, b)
        else -> (a as Application).unregisterActivityLifecycleCallbacks(b as Application.ActivityLifecycleCallbacks)
    }
}
