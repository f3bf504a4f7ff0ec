/*
 * An RxJava Predicate that delegates test to the lambda; every branch of the when passes the same
 * data, so i never changes the result.
 */
package com.walletconnect

import io.reactivex.functions.Predicate

class PredicateWrapper(val i: Int, val lambda: (Any) -> Boolean) : Predicate<Any> {

    override fun test(data: Any): Boolean {
        when (i) {
            0, 1, 2, 3, 4, 5, 6, 7, 8, 9 -> return lambda(data as Any)

            else -> {
                return lambda(data)
            }
        }

    }
}
