/*
 * Adapts a stored function to RxJava's Function interface, using kind to choose how source is
 * treated. Kinds 0 through 23 cast source to a one-argument Kotlin function and return whatever it
 * gives for the input. Any other kind ignores the input, treats source as a CoinDwViewModel and
 * returns a Single for the coin policy call.
 */
package com.walletconnect

import com.callaria.app.data.FResponse
import com.callaria.app.data.model.Wallet
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.ui.main.dw.CoinDwViewModel
import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ResultMapper(val source: Any, val kind: Int) : Function<Any, Any> {

    /**
     * The casts check only that source is a Function1, because generic result types are erased; a
     * source of another type throws ClassCastException here.
     */
    override fun apply(t: Any): Any = when (kind) {
        1 -> (source as Function1<Any?, Wallet>).invoke(t)
        2 -> (source as Function1<Any?, List<*>>).invoke(t)
        3 -> (source as Function1<Any?, List<*>>).invoke(t)
        4 -> (source as Function1<Any?, List<*>>).invoke(t)
        5 -> (source as Function1<Any?, SingleSource<*>>).invoke(t)
        6 -> (source as Function1<Any?, SingleSource<*>>).invoke(t)
        7 -> (source as Function1<Any?, List<*>>).invoke(t)
        8 -> (source as Function1<Any?, SingleSource<*>>).invoke(t)
        9 -> (source as Function1<Any?, Unit>).invoke(t)
        10 -> (source as Function1<Any?, SingleSource<*>>).invoke(t)
        11 -> (source as Function1<Any?, Unit>).invoke(t)
        12 -> (source as Function1<Any?, List<*>>).invoke(t)
        13 -> (source as Function1<Any?, String>).invoke(t)
        14 -> (source as Function1<Any?, FResponse<*>>).invoke(t)
        15 -> (source as Function1<Any?, Wallet>).invoke(t)
        16 -> (source as Function1<Any?, List<*>>).invoke(t)
        17 -> (source as Function1<Any?, FResponse<*>>).invoke(t)
        18 -> (source as Function1<Any?, List<*>>).invoke(t)
        19 -> (source as Function1<Any?, Unit>).invoke(t)
        20 -> (source as Function1<Any?, Unit>).invoke(t)
        21 -> (source as Function1<Any?, Pair<*, *>>).invoke(t)
        22 -> (source as Function1<Any?, List<*>>).invoke(t)
        23 -> (source as Function1<Any?, WithdrawalAddress>).invoke(t)
        0 -> (source as Function1<Any?, SingleSource<*>>).invoke(t)
        else -> {
            // Fallback for any kind outside 0 to 23, so source must be the view model in that
            // case.
            val vm = source as CoinDwViewModel
            // The result is a new Single built from the policy request, passed through
            // DataTypeTransformer; t plays no part in it.
            vm.networkThreadSingle(ApiClient.api().isCoinPolicy(), LoadingStateConsumer(vm.loading, 26))
                .compose(DataTypeTransformer())
        }
    }
}
