/*
 * Wraps a Kotlin function as an RxJava Consumer, and every kind value, including unlisted ones,
 * ends in the same action(t) call.
 */
package com.walletconnect

import io.reactivex.functions.Consumer

class ActionConsumer(
    @JvmField val kind: Int,
    @JvmField val action: (Any?) -> Unit
) : Consumer<Any?> {

    override fun accept(t: Any?) {
        when (kind) {
            0 -> action(t)

            1 -> action(t)

            in 2..12 -> action(t)

            13, 14 -> action(t)

            15 -> action(t)

            else -> action(t)
        }
    }
}
