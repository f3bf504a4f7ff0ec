/*
 * Adapts a Kotlin function to an RxJava Function, returning whatever CompletableSource that
 * function gives.
 */
package com.walletconnect

import io.reactivex.CompletableSource
import io.reactivex.functions.Function

class CompletableMapper(private val function: (t: Any?) -> CompletableSource?) : Function<Any?, CompletableSource?> {
    override fun apply(t: Any): CompletableSource? {
        return function.invoke(t)
    }
}
