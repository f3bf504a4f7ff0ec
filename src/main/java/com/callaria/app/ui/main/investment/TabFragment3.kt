package com.callaria.app.ui.main.investment

import com.callaria.app.base.BaseFragment
import com.walletconnect.r70

/**
 * Tab factory. Each call builds a new r70 and never caches it.
 */
object TabFragment3 : () -> BaseFragment<*, *> {
    override fun invoke(): BaseFragment<*, *> = r70()

}
