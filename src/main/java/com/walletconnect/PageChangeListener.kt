package com.walletconnect

import androidx.viewpager.widget.ViewPager
import com.callaria.app.ui.view.AutoViewPager

/** Restarts AutoViewPager's auto-scroll wait when the pager settles after a page change, so a swiped page gets its full interval. */
class PageChangeListener(private val pager: AutoViewPager) : ViewPager.SimpleOnPageChangeListener() {
    override fun onPageScrollStateChanged(state: Int) {
        if (state == ViewPager.SCROLL_STATE_IDLE && pager.running) pager.startAutoScroll(pager.interval.toInt())
    }
}
