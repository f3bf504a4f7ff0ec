package com.walletconnect

import android.content.Context
import android.view.Menu
import android.view.View
import androidx.appcompat.widget.PopupMenu
import com.google.android.material.tabs.TabLayout

// The order screen's tab bar: its tab menus, the logged tab position, and the pending request an
// investment page's tab holds.

/** A menu click listener (the order tabs' menus, the alarm percent menu). */
interface Dispatchable : PopupMenu.OnMenuItemClickListener

/** A tab position as the tab bar reports it (logged). */
object IndexHelper {
    @JvmStatic
    fun check(position: Int) = AppLog.debug(position)
}

/**
 * A popup menu (appcompat's PopupMenu) of an order tab or the price alarm's percent: context, menu, listener (the
 * item click listener) and popup (isShowing, anchorView, showPopup(...) to show it at its anchor).
 */
class MenuPopupHelper(val context: Context, anchor: View, gravity: Int, popupStyle: Int) {
    private val popupMenu = PopupMenu(context, anchor, gravity, 0, popupStyle)

    val menu: Menu get() = popupMenu.menu

    var listener: PopupMenu.OnMenuItemClickListener? = null
        set(value) {
            field = value
            popupMenu.setOnMenuItemClickListener(value)
        }

    inner class Popup(val anchorView: View?) {
        var isShowing = false
            internal set

        fun showPopup(x: Int, y: Int, useOffsets: Boolean, showTitle: Boolean) {
            popupMenu.show()
            isShowing = true
        }
    }

    val popup = Popup(anchor)

    init {
        popupMenu.setOnDismissListener { popup.isShowing = false }
    }
}

/** The pending request of an investment page's tab (cancelled when the page is removed), kept in the tab's tag. */
class TabState {
    var disposable: io.reactivex.disposables.Disposable? = null
    var callback: Any? = null
}

private val TabLayout.Tab.pending: TabState
    get() = (tag as? TabState) ?: TabState().also { tag = it }

var TabLayout.Tab.disposable: io.reactivex.disposables.Disposable?
    get() = pending.disposable
    set(value) {
        pending.disposable = value
    }

var TabLayout.Tab.callback: Any?
    get() = pending.callback
    set(value) {
        pending.callback = value
    }

/** Cancels the tab's pending request. */
fun TabLayout.Tab.dispose() {
    pending.disposable?.dispose()
    pending.disposable = null
}
