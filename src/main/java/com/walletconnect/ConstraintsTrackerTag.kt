/*
 * Holds one log tag shared by callers, exposed to Java as a static field through @JvmField.
 */
package com.walletconnect

abstract class ConstraintsTrackerTag {

    companion object {
        @JvmField
        val TAG: String = yv1.f("WorkConstraintsTracker")
    }
}
