package com.callaria.app.ui.main.investment

import com.callaria.app.base.BaseFragment
import com.walletconnect.OrderHistoryFragment

/**
 * Tab factory. Each call builds a new OrderHistoryFragment and never caches it.
 */
object TabFragment2 : () -> BaseFragment<*, *> {
    override fun invoke(): BaseFragment<*, *> = OrderHistoryFragment()

}
