/*
 * Builds a new MyInfoFragment on every call, through its public no-argument constructor by
 * reflection, which throws if that constructor is missing.
 */
package com.callaria.app.ui.main

import androidx.fragment.app.Fragment
import com.callaria.app.base.BaseFragment
import com.callaria.app.ui.main.myInfo.MyInfoFragment

object MyInfoTabFactory : () -> BaseFragment<*, *> {

    override fun invoke(): BaseFragment<*, *> {
        val fragment = MyInfoFragment::class.java.getConstructor().newInstance() as Fragment
        return fragment as BaseFragment<*, *>
    }
}
