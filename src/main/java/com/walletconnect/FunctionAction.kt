package com.walletconnect

import io.reactivex.functions.Action

/**
 * RxJava Action that runs a Kotlin function; kind numbers the call site.
 */
class FunctionAction(private val block: () -> Unit, private val kind: Int) : Action {
    override fun run() {
        block()
    }
}
