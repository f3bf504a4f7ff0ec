/*
 * Adapts a Kotlin lambda to the RxJava Function interface. Kinds 0 and 1 cast the result to Unit,
 * and every other kind casts it to SingleSource, so a result of the wrong type throws.
 */
package com.walletconnect

import io.reactivex.SingleSource
import io.reactivex.functions.Function

class MappingFunction(val kind: Int, val function: (Any) -> Any) : Function<Any, Any> {

    override fun apply(t: Any): Any {

        return when (this.kind) {

            0 -> this.function(t) as Unit

            1 -> this.function(t) as Unit

            2 -> this.function(t) as SingleSource<*>

            3 -> this.function(t) as SingleSource<*>

            else -> this.function(t) as SingleSource<*>
        }
    }
}
