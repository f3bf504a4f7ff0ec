/*
 * Tab factory that returns a new WaitingDwFragment on every call.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.base.BaseFragment

object TabFragment5 : () -> BaseFragment<*, *> {
    override fun invoke(): BaseFragment<*, *> = WaitingDwFragment()

}
