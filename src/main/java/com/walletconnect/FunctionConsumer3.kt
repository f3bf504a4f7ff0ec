package com.walletconnect

import io.reactivex.functions.Consumer

class FunctionConsumer3(
    val type: Int,
    val function: (Any?) -> Any?
) : Consumer<Any?> {

    // Every type passes the value straight to the function.
    override fun accept(value: Any?) {
        // The function's result is discarded, and type is never read here.
        function(value)
    }
}
