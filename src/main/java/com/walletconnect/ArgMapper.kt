/*
 * Wraps a lambda as an RxJava Function and casts its result to the type that the mode picks.
 */
package com.walletconnect

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class ArgMapper(val mode: Int, val transform: (Any) -> Any) : Function<Any, Any> {
    /**
     * Each branch calls transform once, and a result of the wrong type throws ClassCastException,
     * for example mode 0 with an Int result.
     */
    override fun apply(t: Any): Any = when (mode) {
        0 -> transform(t) as String
        1 -> transform(t) as String
        2 -> transform(t) as String
        3 -> transform(t) as List<Any>
        4 -> transform(t) as SingleSource<Any>
        5 -> transform(t) as String
        6 -> transform(t) as SingleSource<Any>
        else -> transform(t) as SingleSource<Any>
    }
}
