/*
 * Wraps a lambda as an RxJava Consumer. Every mode, including modes not listed, ends by calling
 * action once with the item.
 */
package com.walletconnect

import com.callaria.app.ui.main.dw.DepositWithdrawalFragment
import io.reactivex.functions.Consumer

class ConsumerAdapter2(val mode: Int, val action: (Any) -> Unit) : Consumer<Any> {
    override fun accept(t: Any) =
        when (mode) {
            0 -> action(t)
            1 -> action(t)
            2 -> action(t)
            3 -> action(t)
            4 -> action(t)
            5 -> action(t)
            6 -> action(t)
            7 -> action(t)
            8 -> action(t)
            9 -> action(t)
            10 -> action(t)
            11 -> action(t)
            12 -> action(t)
            // Modes 13 to 18 first read DepositWithdrawalFragment.DEFAULT_TAB and then call action
            // inside run. The value is ignored, because action receives only t.
            13 -> DepositWithdrawalFragment.DEFAULT_TAB.run { action(t) }
            14 -> DepositWithdrawalFragment.DEFAULT_TAB.run { action(t) }
            15 -> DepositWithdrawalFragment.DEFAULT_TAB.run { action(t) }
            16 -> DepositWithdrawalFragment.DEFAULT_TAB.run { action(t) }
            17 -> DepositWithdrawalFragment.DEFAULT_TAB.run { action(t) }
            18 -> DepositWithdrawalFragment.DEFAULT_TAB.run { action(t) }
            19 -> action(t)
            20 -> action(t)
            21 -> action(t)
            22 -> action(t)
            23 -> action(t)
            24 -> action(t)
            25 -> action(t)
            26 -> action(t)
            27 -> action(t)
            28 -> action(t)
            else -> action(t)
        }
}
