package com.walletconnect

import android.view.View
import com.callaria.app.ui.main.MainActivity
import com.google.android.material.sidesheet.SideSheetBehavior

/**
 * Applies [value] to [target]; [kind] selects what the target is.
 */
class DispatchRunnable(val value: Int, val kind: Int, val target: Any) : Runnable {
    /**
     * Any kind other than 0 or 1 is treated as a side sheet; a target of the wrong type throws
     * ClassCastException.
     */
    override fun run() {
        when (kind) {
            0 -> (target as com.google.android.material.bottomsheet.BottomSheetBehavior<*>).state = value
            1 -> (target as MainActivity).apply {
                    (binding as ActivityMainBinding).B.setCurrentItem(value, false)
                    currentTab = value
                }
            else -> {
                // The side sheet settles to the state.
                val behavior = target as SideSheetBehavior<*>
                behavior.state = value
            }
        }
    }
}
