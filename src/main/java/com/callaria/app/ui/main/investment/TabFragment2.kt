package com.callaria.app.ui.main.investment

import com.callaria.app.base.BaseFragment
import com.walletconnect.qa2

/**
 * Tab factory. Each call builds a new qa2 and never caches it.
 */
object TabFragment2 : () -> BaseFragment<*, *> {
    override fun invoke(): BaseFragment<*, *> = qa2()

}
