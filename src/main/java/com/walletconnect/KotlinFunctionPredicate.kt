package com.walletconnect

import io.reactivex.functions.Predicate

/**
 * RxJava Predicate over a Kotlin function that answers a Boolean; kind numbers the call site.
 */
class KotlinFunctionPredicate<T : Any>(private val kind: Int, private val block: (T) -> Any?) : Predicate<T> {
    override fun test(t: T): Boolean = block(t) as Boolean
}

/** The same Predicate over a helper written as (Any?) -> Any?. */
fun KotlinFunctionPredicate(kind: Int, block: (Any?) -> Any?): io.reactivex.functions.Predicate<Any?> =
    io.reactivex.functions.Predicate { block(it) as Boolean }
