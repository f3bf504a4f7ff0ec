package com.walletconnect

import io.reactivex.functions.Consumer

/** An rx Consumer running a Kotlin function (kind only told the call sites apart). */
class ta2<T : Any>(private val kind: Int, private val f: (T) -> Unit) : Consumer<T> {
    override fun accept(t: T) = f(t)
}
