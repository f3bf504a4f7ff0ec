package com.walletconnect

import androidx.databinding.ObservableBoolean

/** Debug log of values (through h2), and the state setter the sign-up form calls through it. */
object Logger {
    @JvmStatic
    fun log(value: Any?) = h2.r(value)

    @JvmStatic
    fun checkValue(value: Any?) = h2.r(value)

    /** Sets the flag and logs it. */
    @JvmStatic
    fun applyState(state: ObservableBoolean, value: Boolean) {
        state.set(value)
        h2.r(value)
    }
}
