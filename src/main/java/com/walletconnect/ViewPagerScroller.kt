package com.walletconnect

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/** The pager's scroller with its scroll time stretched by scrollFactor (AutoViewPager's page change speed). */
class ViewPagerScroller(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {
    var scrollFactor: Double = 1.0

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, (duration * scrollFactor).toInt())
    }
}
