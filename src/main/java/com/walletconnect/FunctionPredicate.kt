/*
 * Adapts a Kotlin lambda to RxJava's Predicate by delegating each test to it.
 */
package com.walletconnect

import io.reactivex.functions.Predicate

class FunctionPredicate(
    val predicate: (t: Any?) -> Boolean
) : Predicate<Any> {
    override fun test(t: Any): Boolean {
        return predicate(t)
    }
}
