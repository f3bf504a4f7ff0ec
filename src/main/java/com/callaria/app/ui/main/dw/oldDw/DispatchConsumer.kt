package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.base.BaseViewModel
import com.callaria.app.ui.order.PriceAlarmViewModel
import com.walletconnect.WithdrawViewModel
import com.walletconnect.ServerReplies
import com.walletconnect.c50
import com.walletconnect.ApiServices
import com.walletconnect.n50
import com.walletconnect.ru
import io.reactivex.functions.Consumer

/**
 * type selects the action. 0 runs the coin policy check, 1 runs the KRW policy check, and any
 * other value removes payload from the price alarm items.
 */
class DispatchConsumer(
    private val target: BaseViewModel, private val payload: Any?,
    private val type: Int
) : Consumer<Any> {
    /**
     * The emitted value t is ignored. Only type and payload decide what happens.
     */
    override fun accept(t: Any) {
        when (type) {
            0 -> {
                // target and payload must match the given type, or these casts throw.
                val viewModel = target as CoinDoWithdrawalViewModel
                val step2 = payload as () -> Unit
                with(viewModel) {
                    ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().isCoinPolicy(), ru(loading, 9)))
                        .subscribe(n50(0, step2), c50(29, PolicyErrorHandler(viewModel)))
                        .also { addDisposable(it) }
                }
            }
            1 -> {
                val viewModel = target as WithdrawViewModel
                val step2 = payload as () -> Unit
                with(viewModel) {
                    ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().isKrwPolicy(), ru(loading, 18)))
                        .subscribe(n50(1, step2), c50(13, KrwPolicyErrorHandler(viewModel)))
                        .also { addDisposable(it) }
                }
            }
            else -> (target as PriceAlarmViewModel).items.remove(payload)
        }
    }
}
