package com.walletconnect

import io.reactivex.functions.Function

/** An rx Function running a Kotlin function (kind only told the call sites apart). */
class lw<T : Any, R : Any>(private val kind: Int, private val f: (T) -> R) : Function<T, R> {
    override fun apply(t: T): R = f(t)
}
