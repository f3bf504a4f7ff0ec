package com.walletconnect

import io.reactivex.functions.Predicate

/**
 * RxJava Predicate over a Kotlin function that answers a Boolean; kind numbers the call site.
 */
class y40<T : Any>(private val kind: Int, private val block: (T) -> Any?) : Predicate<T> {
    override fun test(t: T): Boolean = block(t) as Boolean
}
