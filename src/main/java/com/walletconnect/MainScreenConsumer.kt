package com.walletconnect

import androidx.databinding.ObservableBoolean
import io.reactivex.functions.Consumer

/**
 * Rx consumer adapter of the main screen: kind 7 writes a loading flag, the other kinds hand the
 * value to a function.
 */
class MainScreenConsumer<T>(private val target: Any, private val kind: Int) : Consumer<T> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: T) {
        when (kind) {
            7 -> (target as ObservableBoolean).set(t as Boolean)
            else -> (target as (Any?) -> Unit).invoke(t)
        }
    }
}
