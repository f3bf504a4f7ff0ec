package com.callaria.app.ui.main.investment

import com.callaria.app.base.BaseFragment
import com.walletconnect.FilledOrdersFragment

/**
 * Tab factory. Each call builds a new FilledOrdersFragment and never caches it.
 */
object TabFragment3 : () -> BaseFragment<*, *> {
    override fun invoke(): BaseFragment<*, *> = FilledOrdersFragment()

}
