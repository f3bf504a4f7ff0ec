package com.walletconnect

import androidx.viewpager.widget.ViewPager
import com.callaria.app.ui.main.exchange.ExchangeFragment

class TabSelectionListener(
    val viewPager: Any,
    val mode: Int
) : TabListener {
    /**
     * Modes 0 and 1 cast viewPager to ViewPager. Other modes need an ExchangeFragment, and a
     * mismatch throws ClassCastException.
     */
    override fun onTabSelected(tab: OrderTab) {
        when (mode) {
            0 -> (this.viewPager as ViewPager).currentItem = tab.position
            1 -> (this.viewPager as ViewPager).currentItem = tab.position
            else -> ((this.viewPager as ExchangeFragment).binding as FragmentExchangeBinding).viewPager.b(tab.position, true)
        }
    }
    override fun onTabUnselected(tab: OrderTab?) {}

    override fun onTabReselected(tab: OrderTab?) {}
}
