/*
 * Hands each Rx item on: kinds 0 to 7 call function directly, 8 routes through
 * forwardSubscriptionResult, and any other kind goes through forwardChooserResult.
 */
package com.walletconnect

import com.callaria.app.util.FWebChrome
import io.reactivex.functions.Consumer

class FunctionConsumer4(val kind: Int, val function: Function1<Any?, Unit>) : Consumer<Any?> {
    override fun accept(any: Any?) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6, 7 -> function(any)
            8 -> FWebChrome.forwardSubscriptionResult(any, function)
            else -> FWebChrome.forwardChooserResult(any, function)
        }
    }
}
