/*
 * Adapts a Kotlin function to an RxJava Consumer, calling it for each item.
 */
package com.walletconnect

import io.reactivex.functions.Consumer

internal class FunctionConsumer<T>(private val action: ((T) -> Unit)): Consumer<T> {
    override fun accept(t: T) {
        action(t)
    }
}
