package com.walletconnect

import io.reactivex.functions.Function

/**
 * RxJava Function over a Kotlin function; kind numbers the call site.
 */
class FunctionMapper<T : Any, R>(private val kind: Int, private val block: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = block(t)
}
