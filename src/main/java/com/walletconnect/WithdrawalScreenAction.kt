package com.walletconnect

import com.callaria.app.ui.main.dw.CoinDoWithdrawalAmountViewModel
import io.reactivex.functions.Action

/**
 * RxJava Action: kind 0 ends the amount screen's loading, kind 1 runs a function, kind 2 enables
 * the SMS send button again when the countdown ends.
 */
class WithdrawalScreenAction(private val target: Any, private val kind: Int) : Action {
    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            0 -> (target as CoinDoWithdrawalAmountViewModel).loading.set(false)
            2 -> (target as WithdrawalOtpViewModel).isSendEnabled.set(true)
            else -> (target as () -> Unit)()
        }
    }
}
