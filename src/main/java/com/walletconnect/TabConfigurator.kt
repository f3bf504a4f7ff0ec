package com.walletconnect

import com.callaria.app.R
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Titles of the tabs of a TabLayoutMediator; kind 3: the investment tab host's pages.
 */
class TabConfigurator(private val host: InvestmentFragment, private val kind: Int) : TabLayoutMediator.TabConfigurationStrategy {
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        tab.text = host.resources.getStringArray(R.array.investment_tabs)[position]
    }
}
