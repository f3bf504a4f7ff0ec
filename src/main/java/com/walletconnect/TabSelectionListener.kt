/*
 * Moves a pager to the selected tab's position. Modes 0 and 1 cast viewPager to ViewPager and set
 * currentItem; any other mode casts it to ExchangeFragment and scrolls that fragment's binding
 * pager smoothly.
 */
package com.walletconnect

import androidx.viewpager.widget.ViewPager
import com.callaria.app.ui.main.exchange.ExchangeFragment
import com.google.android.material.tabs.TabLayout

class TabSelectionListener(
    val viewPager: Any,
    val mode: Int
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        when (mode) {
            0 -> (this.viewPager as ViewPager).currentItem = tab.position
            1 -> (this.viewPager as ViewPager).currentItem = tab.position
            else -> (this.viewPager as ExchangeFragment).binding.viewPager.setCurrentItem(tab.position, true)
        }
    }
    override fun onTabUnselected(tab: TabLayout.Tab?) {}

    override fun onTabReselected(tab: TabLayout.Tab?) {}
}
