package com.walletconnect

import io.reactivex.functions.Consumer

// Consumer that forwards every value to the captured callback; index tells the call sites apart
class ActionConsumer2(
    val index: Int,
    val captured: (Any?) -> Unit
) : Consumer<Any> {

    override fun accept(value: Any) {
        captured(value)
    }
}
