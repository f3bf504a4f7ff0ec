package com.walletconnect

import io.reactivex.functions.Function

/** Adapts a Kotlin function to an Rx mapping Function; kind only told the call sites apart. */
class UntypedFunctionMapper(private val kind: Int, private val function: Function1<*, *>) : Function<Any?, Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun apply(value: Any): Any? = (function as (Any?) -> Any?).invoke(value)
}
