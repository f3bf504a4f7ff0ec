/*
 * Runs one of three view updates as an RxJava Action, chosen by kind. 0 invokes an optional
 * callback, 1 sets the VASP withdrawal SMS hint to the resend text and enables SMS, and any other
 * kind clears a coin withdrawal view model's loading flag.
 */
package com.walletconnect

import com.callaria.app.R
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalViewModel
import com.callaria.app.ui.main.dw.oldDw.VaspWithdrawalViewModel

import io.reactivex.functions.Action

import kotlin.jvm.functions.Function0

class ViewAction(private val target: Any?, private val kind: Int) : Action {
    override fun run() {
        when (kind) {
            0 -> {
                // A null target makes kind 0 do nothing.
                val function = target as Function0<Unit>?
                function?.invoke()
            }

            1 -> {
                val viewModel = target as VaspWithdrawalViewModel

                viewModel.smsNumberHint.value = viewModel.activity.getString(R.string.resend2)
                viewModel.smsEnabled.set(true)
            }

            else -> {
                val viewModel = target as CoinDoWithdrawalViewModel

                viewModel.loading.set(false)
            }
        }
    }
}
