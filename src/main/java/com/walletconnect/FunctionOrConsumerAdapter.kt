package com.walletconnect

import io.reactivex.functions.Consumer

/** Adapts a Kotlin function or an Rx Consumer to an Rx Consumer; kind only told the call sites apart. */
class FunctionOrConsumerAdapter(private val kind: Int, private val function: Any) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        if (function is Consumer<*>) (function as Consumer<Any?>).accept(value)
        else (function as (Any?) -> Any?).invoke(value)
    }
}
