/*
 * Runs step2 for every accepted item and ignores the item; both values of step take the same
 * action.
 */
package com.walletconnect

import io.reactivex.functions.Consumer

class StepConsumer(val step: Int, val step2: () -> Unit) : Consumer<Any?> {
    override fun accept(t: Any?) {
        when (step) {
            0 -> {
                step2.invoke()
            }

            else -> {
                step2.invoke()
            }
        }
    }
}
