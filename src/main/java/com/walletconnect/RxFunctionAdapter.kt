/*
 * Wraps a Kotlin function as an RxJava Function, with type choosing the result type: Unit for 0
 * and 2, CompletableSource otherwise; any other result throws ClassCastException.
 */
package com.walletconnect

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class RxFunctionAdapter(
    @JvmField val type: Int,
    @JvmField val function: (Any?) -> Any?
) : Function<Any?, Any?> {

    override fun apply(t: Any): Any? =
        when (type) {
            0 -> function(t) as Unit?
            1 -> function(t) as CompletableSource?
            2 -> function(t) as Unit?
            3 -> function(t) as CompletableSource?
            else -> function(t) as CompletableSource?
        }
}
