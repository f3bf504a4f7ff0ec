package com.walletconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent

class PageActionReceiver(private val host: InvestmentFragment, private val what: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (what) {
            0 -> {
                val extra = intent.extras
                if (null != extra) {
                    // A missing "remove" key reads as 0, the first tab.
                    val position = extra.getInt("remove")
                    val tab = host.binding.tabLayout.getTabAt(position)
                    // No tab at that position means nothing happens; the tab's badge (set by
                    // TradeNoticeListener) is removed.
                    tab?.removeBadge()
                }
            }

            else -> {
                // Any other what value switches to page index 4.
                host.binding.viewPager.setCurrentItem(4)
            }
        }
    }

}
