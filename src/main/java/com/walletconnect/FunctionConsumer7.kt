package com.walletconnect

import io.reactivex.functions.Consumer

/**
 * delegate is stored but never read, and the callback's return value is discarded.
 */
class FunctionConsumer7<T>(val delegate: Int,val callback: (T) -> Unit?) : Consumer<T> {

    override fun accept(t: T) {
        // every delegate value forwards to the callback
        callback(t)
    }
}
