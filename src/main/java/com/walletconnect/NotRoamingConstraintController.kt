/*
 * Applies a non-roaming network rule to work. isWorkSpecMatching selects only work whose required
 * network type is NOT_ROAMING. isStateMatching returns true when the network is disconnected or,
 * on API 24 and above, roaming.
 */
package com.walletconnect

import android.os.Build
import androidx.work.NetworkType

/**
 * Constrains jobs based on whether or not the device is connected to a non-roaming network.
 */
class NotRoamingConstraintController(tracker: ConstraintTracker) :
    ConstraintController<ConstraintsState>(tracker) {
    override fun isWorkSpecMatching(workSpec: WorkSpec): Boolean =
        workSpec.constraints.requiredNetworkType == NetworkType.NOT_ROAMING

    override fun isStateMatching(value: ConstraintsState): Boolean {
        // Connected but roaming gives !true || !false = true.
        return if (Build.VERSION.SDK_INT >= 24) {
            !value.isConnected || !value.isNotRoaming
        } else {
            // Older APIs check connection only, and this warning is logged on every call.
            Logger3.get().warning(
                TAG, "Not-roaming network constraint is not supported before API 24, "
                        + "only checking for connected state."
            )
            !value.isConnected
        }
    }

    companion object {
        val TAG = Logger3.tagWithPrefix("NetworkNotRoamingCtrlr")
    }
}
