// Reaches SideSheetBehavior's package-private drag helper and state setter for the app's merged runnable r60 (kind 23).
package com.google.android.material.sidesheet

import androidx.customview.widget.ViewDragHelper

object SideSheetBehaviorAccess {
    @JvmStatic
    fun dragHelper(behavior: SideSheetBehavior<*>): ViewDragHelper? = behavior.viewDragHelper

    @JvmStatic
    fun setStateInternal(behavior: SideSheetBehavior<*>, state: Int) = behavior.setStateInternal(state)
}
