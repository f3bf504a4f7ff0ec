/*
 * Adapts a Kotlin function to an RxJava Consumer, and every type value invokes the function with
 * the item.
 */
package com.walletconnect

import io.reactivex.functions.Consumer

class FunctionConsumer8(val type: Int, val function: Function1<Any?, Unit>): Consumer<Any?> {
    override fun accept(t: Any?) {
        when(type) {
            else -> function.invoke(t)
        }
    }
}
