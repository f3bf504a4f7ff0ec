package com.walletconnect

import androidx.databinding.ObservableBoolean

/** Debug log of values (through AppLog), and the state setter the sign-up form calls through it. */
object Logger {
    @JvmStatic
    fun log(value: Any?) = AppLog.debug(value)

    @JvmStatic
    fun checkValue(value: Any?) = AppLog.debug(value)

    /** Sets the flag and logs it. */
    @JvmStatic
    fun applyState(state: ObservableBoolean, value: Boolean) {
        state.set(value)
        AppLog.debug(value)
    }
}
