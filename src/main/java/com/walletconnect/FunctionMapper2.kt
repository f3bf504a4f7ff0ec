/*
 * Adapts a lambda returning a SingleSource to an RxJava Function; both mode branches pass the
 * input to mapper unchanged.
 */
package com.walletconnect

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class FunctionMapper2(
    val mode: Int,
    val mapper: (Any?) -> SingleSource<*>
) : Function<Any?, Any?> {

    override fun apply(o: Any): Any? {
        when (mode) {
            0 -> return mapper.invoke(o)
            else -> return mapper.invoke(o)
        }
    }
}
