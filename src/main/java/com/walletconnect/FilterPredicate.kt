/*
 * Adapts a Kotlin lambda to an RxJava Predicate; every kind value, listed or not, calls the same
 * lambda.
 */
package com.walletconnect

import io.reactivex.functions.Predicate

class FilterPredicate (private val kind: Int, private val predicate: (t: Any?) -> Boolean) :
    Predicate<Any?> {

    override fun test(t: Any): Boolean {
        return when (kind) {
            0, 1, 2 -> predicate.invoke(t)
            else -> predicate.invoke(t)
        }
    }
}
