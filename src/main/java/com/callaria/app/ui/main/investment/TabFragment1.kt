/*
 * Tab factory that returns a new InvestmentFragment on every call.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.base.BaseFragment

object TabFragment1 : () -> BaseFragment<*, *> {
    override fun invoke(): BaseFragment<*, *> = InvestmentFragment()

}
