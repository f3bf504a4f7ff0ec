package com.walletconnect

import io.reactivex.functions.Consumer

/** Adapts a Kotlin function to an Rx Consumer; kind only told the call sites apart. */
class oz0(private val kind: Int, private val function: Function1<*, *>) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(value: Any?) {
        (function as (Any?) -> Any?).invoke(value)
    }
}
