/*
 * Builds a new ExchangeFragment on every call, through its public no-argument constructor by
 * reflection, which throws if that constructor is missing.
 */
package com.callaria.app.ui.main

import androidx.fragment.app.Fragment
import com.callaria.app.base.BaseFragment
import com.callaria.app.ui.main.exchange.ExchangeFragment

object ExchangeTabFactory : () -> BaseFragment<*, *> {

    override fun invoke(): BaseFragment<*, *> {
        val fragment = ExchangeFragment::class.java.getConstructor().newInstance() as Fragment
        return fragment as BaseFragment<*, *>
    }
}
