package com.walletconnect

/** A value the order form checks while it computes: written to the debug log. */
object Checks {
    @JvmStatic
    fun check(value: Any?) = AppLog.debug(value)
}
