/*
 * Adapts a Kotlin function to an RxJava Function. Every kind, including unknown ones, applies
 * mapper to the input, so kind never changes the result.
 */
package com.walletconnect

import io.reactivex.functions.Function

class SwitchingMapper(val kind: Int, val mapper: (Any?) -> Any) : Function<Any?, Any> {
    override fun apply(t: Any): Any {
        return when (kind) {
            0 -> mapper(t)
            1 -> mapper(t)
            2 -> mapper(t)
            3 -> mapper(t)
            4 -> mapper(t)
            5 -> mapper(t)
            6 -> mapper(t)
            7 -> mapper(t)
            8 -> mapper(t)
            9 -> mapper(t)
            10 -> mapper(t)
            11 -> mapper(t)
            12 -> mapper(t)
            13 -> mapper(t)
            14 -> mapper(t)
            else -> mapper(t)
        }
    }
}
