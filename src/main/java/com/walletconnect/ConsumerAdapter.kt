/*
 * Wraps a Kotlin function as an RxJava Consumer and discards the function's result.
 */
package com.walletconnect

import io.reactivex.functions.Consumer

class ConsumerAdapter<T>(private val switchId: Int, private val function: Function1<T, Unit?>) : Consumer<T> {

    override fun accept(t: T) {
        function.invoke(t)
    }

}
