package com.walletconnect

import android.content.Context

/** Scrolls a paged list so that the target row comes to the top. */
class PageSmoothScroller(context: Context) : SmoothScrollerBase(context) {
    override fun getVerticalSnapPreference(): Int = SNAP_TO_START
}
