/*
 * Runs one of three actions when an event arrives, chosen by type, and casts target and payload to
 * match. Types 0 and 1 ask the server whether the coin or KRW withdrawal policy allows going on.
 * On success the payload lambda is called through NextStepConsumer; errors go to
 * PolicyErrorHandler or KrwPolicyErrorHandler. Any other type removes payload from the price-alarm
 * view model's items. The incoming value itself is never read.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.base.BaseViewModel
import com.callaria.app.ui.order.PriceAlarmViewModel
import com.walletconnect.WithdrawViewModel
import com.walletconnect.ServerReplies
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.ApiServices
import com.walletconnect.NextStepConsumer
import com.walletconnect.LoadingStateConsumer
import io.reactivex.functions.Consumer

class DispatchConsumer(
    private val target: BaseViewModel, private val payload: Any?,
    private val type: Int
) : Consumer<Any> {
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                // A target of the wrong view model type throws ClassCastException here.
                val viewModel = target as CoinDoWithdrawalViewModel
                val step2 = payload as () -> Unit
                with(viewModel) {
                    ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().isCoinPolicy(), LoadingStateConsumer(loading, 9)))
                        .subscribe(NextStepConsumer(0, step2), KotlinFunctionConsumer(29, PolicyErrorHandler(viewModel)))
                        .also { addDisposable(it) }
                }
            }
            1 -> {
                val viewModel = target as WithdrawViewModel
                val step2 = payload as () -> Unit
                with(viewModel) {
                    ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().isKrwPolicy(), LoadingStateConsumer(loading, 18)))
                        .subscribe(NextStepConsumer(1, step2), KotlinFunctionConsumer(13, KrwPolicyErrorHandler(viewModel)))
                        .also { addDisposable(it) }
                }
            }
            else -> (target as PriceAlarmViewModel).items.remove(payload)
        }
    }
}
