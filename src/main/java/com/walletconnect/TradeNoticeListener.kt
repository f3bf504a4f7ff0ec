package com.walletconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

/**
 * "trade_notice" on the investment tab host: an own order, fill or cancel marks the open-orders
 * tab (position 3) with a badge; PageActionReceiver kind 0 ("remove") takes it off again.
 */
class TradeNoticeListener(private val host: InvestmentFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        host.binding.tabLayout.getTabAt(3)?.orCreateBadge
    }
}
