package com.walletconnect

import io.reactivex.functions.Predicate

/** Adapts a Kotlin function to an Rx Predicate; kind only told the call sites apart. */
class UntypedFunctionPredicate(private val kind: Int, private val function: Function1<*, *>) : Predicate<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun test(value: Any): Boolean = (function as (Any?) -> Boolean).invoke(value)
}
