package com.walletconnect

import android.content.Context
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu

/**
 * The price alarm's percent menu (appcompat's PopupMenu): menu, listener (the item click listener)
 * and popupHelper (isShowing, anchor, showPopup(...) to show it at its anchor).
 */
class PercentPopupHelper(context: Context, anchor: View, gravity: Int, popupStyle: Int) {
    private val popupMenu = PopupMenu(context, anchor, gravity, 0, popupStyle)

    val menu: Menu get() = popupMenu.menu

    var listener: PopupMenu.OnMenuItemClickListener? = null
        set(value) {
            field = value
            popupMenu.setOnMenuItemClickListener(value)
        }

    inner class Helper(val anchor: View?) {
        var isShowing = false
            internal set

        fun showPopup(x: Int, y: Int, useOffsets: Boolean, showTitle: Boolean) {
            popupMenu.show()
            isShowing = true
        }
    }

    val popupHelper = Helper(anchor)

    init {
        popupMenu.setOnDismissListener { popupHelper.isShowing = false }
    }
}
