package com.walletconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.walletconnect.PagingItemsProvider

/**
 * The "refresh" receiver of a paged list's view model (kind 1 the own open orders of the trade
 * tab): reloads the list from its first page.
 */
class PagedListRefreshReceiver(private val target: PagingItemsProvider, private val kind: Int) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        target.c()
    }
}
