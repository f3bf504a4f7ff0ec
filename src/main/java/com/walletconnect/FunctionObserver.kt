package com.walletconnect

import androidx.lifecycle.Observer

/**
 * LiveData Observer over a Kotlin function; kind numbers the call site.
 */
class FunctionObserver<T>(private val kind: Int, private val block: (T) -> Any?) : Observer<T> {
    override fun onChanged(value: T) {
        block(value)
    }
}
