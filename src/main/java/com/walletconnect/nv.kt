package com.walletconnect

import android.view.View

/** View visibility under its short name: j(view, visible) shows the view or takes it out of the layout. */
object nv {
    @JvmStatic
    fun j(view: View, visible: Boolean) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }

    @JvmStatic
    fun setVisibleOrGone(view: View, visible: Boolean) = j(view, visible)
}
