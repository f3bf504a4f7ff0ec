package com.walletconnect

import io.reactivex.functions.Predicate

/**
 * Adapts a Kotlin lambda to RxJava's Predicate and returns the lambda's result unchanged.
 */
class PredicateAdapter<T : Any>(val function: (T) -> Boolean) : Predicate<T> {

    override fun test(t: T): Boolean = function(t)
}
