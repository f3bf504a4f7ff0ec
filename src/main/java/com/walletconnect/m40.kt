package com.walletconnect

import io.reactivex.functions.Consumer

/**
 * RxJava Consumer over a Kotlin function; kind numbers the call site.
 */
class m40<T>(private val kind: Int, private val block: (T) -> Any?) : Consumer<T> {
    override fun accept(t: T) {
        block(t)
    }
}
