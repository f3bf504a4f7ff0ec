/*
 * Kinds 0 to 6 pass each Rx item to target as a function; other kinds store the item, which must
 * be a Boolean, into target as an ObservableBoolean.
 */
package com.walletconnect

import androidx.databinding.ObservableBoolean
import io.reactivex.functions.Consumer
import java.io.Serializable

class TargetConsumer(val target: Serializable, val kind: Int) : Consumer<Any?> {
    override fun accept(any: Any?) {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> (target as Function1<Any?, Unit>).invoke(any)
            else -> (target as ObservableBoolean).set(any as Boolean)
        }
    }
}
