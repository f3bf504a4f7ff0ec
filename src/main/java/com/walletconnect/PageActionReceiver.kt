/*
 * Receives broadcasts for an InvestmentFragment; code 0 releases the disposable and callback of
 * the tab named by the "remove" extra, and any other code jumps the pager to page 4.
 */
package com.walletconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.material.tabs.TabLayout

class PageActionReceiver(private val host: InvestmentFragment, private val what: Int) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        when (what) {
            0 -> {
                val extra = intent.extras
                if (null != extra) {
                    // A missing key gives 0, the first tab; getTabAt returns null for an
                    // out-of-range index, which is then skipped.
                    val position = extra.getInt("remove")
                    val tab = host.binding.tabLayout.getTabAt(position)
                    if (null != tab) {
                        val frame: TabLayout.Tab = tab
                        if (null != frame.disposable) {
                            frame.dispose()
                        }
                        frame.callback = null
                    }
                }
            }

            else -> {
                host.binding.viewPager.setCurrentItem(4)
            }
        }
    }

}
