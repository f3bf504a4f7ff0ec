/*
 * Tab factory that returns a new NotConclusionFragment on every call.
 */
package com.callaria.app.ui.main.investment

import com.callaria.app.base.BaseFragment

object TabFragment4 : () -> BaseFragment<*, *> {
    override fun invoke(): BaseFragment<*, *> = NotConclusionFragment()

}
