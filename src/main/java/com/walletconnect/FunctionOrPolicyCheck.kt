package com.walletconnect

import com.callaria.app.ui.main.dw.CheckPolicyErrorHandler
import com.callaria.app.ui.main.dw.CoinDwViewModel
import io.reactivex.Single
import io.reactivex.functions.Function

/**
 * RxJava Function over a Kotlin function; kind numbers the call site. Built on a view model it
 * runs that screen's next request instead.
 */
class FunctionOrPolicyCheck<T : Any, R> internal constructor(
    private val block: ((T) -> R)?,
    private val target: Any?,
    private val kind: Int,
) : Function<T, R> {

    constructor(block: (T) -> R, kind: Int) : this(block, null, kind)

    @Suppress("UNCHECKED_CAST")
    override fun apply(t: T): R {
        block?.let { return it(t) }
        // 24: after the policy-change check, the coin withdrawal policy is checked; 4200/4400
        // become the localized policy notices.
        val viewModel = target as CoinDwViewModel
        return ServerReplies.unwrap(viewModel.networkThreadSingle(ApiServices.apiV1().isCoinPolicy(), LoadingStateConsumer(viewModel.loading, 21)))
            .doOnError(KotlinFunctionConsumer(23, CheckPolicyErrorHandler(viewModel))) as R
    }
}

/** The same Function over a helper class written as a kotlin.jvm.functions.Function1. */
@Suppress("UNCHECKED_CAST")
fun FunctionOrPolicyCheck(block: kotlin.jvm.functions.Function1<*, *>, kind: Int): FunctionOrPolicyCheck<Any, Any?> =
    FunctionOrPolicyCheck({ t: Any -> (block as kotlin.jvm.functions.Function1<Any?, Any?>).invoke(t) }, kind)

/** Kind 24: after the policy-change check, the coin withdrawal policy of the screen's view model. */
fun FunctionOrPolicyCheck(target: CoinDwViewModel, kind: Int): FunctionOrPolicyCheck<Any, Single<Any>> = FunctionOrPolicyCheck(null, target, kind)
