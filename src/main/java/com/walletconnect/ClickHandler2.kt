/*
 * Shows two pages in a ViewPager2 with matching tabs. The adapter is built from this fragment, its
 * lifecycle and the fragment's data. The mediator gives position 0 the conclusion label and every
 * other position the daily label.
 */
package com.walletconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callaria.app.R
import com.callaria.app.base.Base2Fragment
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.order.MarketPriceFragmentAdapter
import com.google.android.material.tabs.TabLayoutMediator

/**
 * The order screen's PRICE tab (fragment_market_price): the coin's conclusions and daily prices
 * (DailyConclusionFragment, DailyPriceFragment) as two pages with their tabs.
 */
class ClickHandler2 : Base2Fragment<FragmentMarketPriceBinding, BaseViewModel, ExchangeCoin>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initViewModel(inflater, container, R.layout.fragment_market_price, BaseViewModel::class.java)

    override fun onViewCreated(v: View) {
        binding.viewPager.adapter = MarketPriceFragmentAdapter(this, lifecycle, data)
        // attach() builds the tabs from the adapter's pages and keeps tab and page selection in
        // sync both ways; without it the tab layout stays empty.
        TabLayoutMediator(binding.tabLayout, binding.viewPager) { tab, position ->
            tab.setText(if (position == 0) R.string.market_price_conclusion else R.string.market_price_daily)
        }.attach()
    }
}
