package com.walletconnect

import android.content.Context
import android.view.animation.Interpolator
import android.widget.Scroller

/**
 * The pager's scroller: a scroll takes scrollDuration ms once one is set (AutoViewPager's page change
 * speed), else the pager's own time stretched by scrollFactor.
 */
class ViewPagerScroller(context: Context, interpolator: Interpolator?) : Scroller(context, interpolator) {
    var scrollFactor: Double = 1.0
    var scrollDuration: Int = 0

    override fun startScroll(startX: Int, startY: Int, dx: Int, dy: Int, duration: Int) {
        super.startScroll(startX, startY, dx, dy, if (scrollDuration > 0) scrollDuration else (duration * scrollFactor).toInt())
    }
}
