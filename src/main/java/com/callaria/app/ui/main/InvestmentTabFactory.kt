package com.callaria.app.ui.main

import androidx.fragment.app.Fragment
import com.callaria.app.base.BaseFragment
import com.walletconnect.InvestmentFragment

/**
 * Builds a new InvestmentFragment reflectively on every call; it needs a public no-argument constructor.
 */
object InvestmentTabFactory : () -> BaseFragment<*, *> {

    override fun invoke(): BaseFragment<*, *> {
        val fragment = InvestmentFragment::class.java.getConstructor().newInstance() as Fragment
        return fragment as BaseFragment<*, *>
    }
}
