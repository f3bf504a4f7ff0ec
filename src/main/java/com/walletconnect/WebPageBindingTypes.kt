package com.walletconnect

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

// The types the address web page's binding (WebViewBinding / WebViewBinding2) holds: the screen, the page handler, the swipe listener.

/** A screen that can load its page again. */
interface DataModel {
    fun onRetry()
}

/** The page handler slot of the web page binding (nothing sets it). */
interface WebPageHandler

/** A swipe on the page reloads it (kind only told the call sites apart). */
class RefreshListener(private val kind: Int) : SwipeRefreshLayout.OnRefreshListener {
    @JvmField
    var target: DataModel? = null

    override fun onRefresh() {
        target?.onRetry()
    }
}
