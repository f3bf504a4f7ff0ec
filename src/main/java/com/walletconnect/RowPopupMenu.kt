package com.walletconnect

import android.content.Context
import android.view.Menu
import android.view.MenuInflater
import android.view.View
import androidx.appcompat.widget.PopupMenu

// The waiting-deposits row menu: appcompat's PopupMenu as the page calls it.

/** A row's popup menu: a = its context, b = its menu, d = its popup, e = the item click listener. */
class k11(context: Context, anchor: View, gravity: Int, popupStyle: Int) {
    private val popup = PopupMenu(context, anchor, gravity, 0, popupStyle)

    val a: Context = context

    val b: Menu get() = popup.menu

    val d = a12(popup, anchor)

    var e: PopupMenu.OnMenuItemClickListener? = null
        set(value) {
            field = value
            popup.setOnMenuItemClickListener(value)
        }
}

/** The shown popup: b() = whether it is showing, f = its anchor, d(...) = show it at its anchor. */
class a12(private val popup: PopupMenu, @JvmField val f: View?) {
    private var showing = false

    init {
        popup.setOnDismissListener { showing = false }
    }

    fun b(): Boolean = showing

    fun d(x: Int, y: Int, useOffsets: Boolean, showTitle: Boolean) {
        popup.show()
        showing = true
    }
}

/** Inflates a menu resource into a menu. */
class z63(context: Context) {
    private val inflater = MenuInflater(context)

    fun inflate(menuRes: Int, menu: Menu) = inflater.inflate(menuRes, menu)
}
