package com.walletconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.callaria.app.ui.main.exchange.ExchangeBaseListViewModel
import com.callaria.app.ui.main.exchange.ExchangeBtcListFragment
import com.callaria.app.ui.main.exchange.ExchangeKrwListFragment
import com.callaria.app.ui.main.exchange.ExchangeUsdtListFragment

/**
 * The "sort" (kind 1) and "search" (kind 0) receivers of the KRW, BTC and USDT market lists:
 * "sort" carries the column's view id and "_data" its sort state, "search" the text in "_data".
 */
class MarketListSortSearchReceiver(private val fragment: Any, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        val viewModel: ExchangeBaseListViewModel = when (fragment) {
            is ExchangeKrwListFragment -> fragment.viewModel
            is ExchangeBtcListFragment -> fragment.viewModel
            else -> (fragment as ExchangeUsdtListFragment).viewModel
        }
        when (kind) {
            1 -> viewModel.onSort(intent.getIntExtra("sort", 0), intent.getIntExtra("_data", 0))
            else -> viewModel.onSearch(intent.getStringExtra("_data"))
        }
    }
}
