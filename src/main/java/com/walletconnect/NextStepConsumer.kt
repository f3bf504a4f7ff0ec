package com.walletconnect

import io.reactivex.functions.Consumer

/**
 * Runs the next step once the policy check passes; the value itself is not used.
 */
class NextStepConsumer(private val kind: Int, private val next: () -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        next()
    }
}
