/*
 * Adapts a Kotlin Boolean-returning lambda into an RxJava Function by delegating apply to it.
 */
package com.walletconnect

import io.reactivex.functions.Function
import kotlin.jvm.functions.Function1

class FunctionAdapter2<T : Any>(val mapper: Function1<T, Boolean>) : Function<T, Boolean> {
    override fun apply(t: T): Boolean = mapper.invoke(t)
}
