package com.walletconnect

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

/**
 * A fragment transaction on the activity's fragment manager, under the short names the trade tab
 * calls: i(container, fragment, tag) = replace, d(allowStateLoss) = commit.
 */
class `as`(activity: FragmentActivity) {
    private val transaction = activity.supportFragmentManager.beginTransaction()

    fun i(containerId: Int, fragment: Fragment, tag: String?): `as` {
        transaction.replace(containerId, fragment, tag)
        return this
    }

    fun d(allowStateLoss: Boolean): Int =
        if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}
