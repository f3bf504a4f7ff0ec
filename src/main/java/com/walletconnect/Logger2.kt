package com.walletconnect

/** The app's logger under other names (the same log as AppLog): every member writes its values to logcat. */
object Logger2 {
    @JvmStatic
    fun log(value: Any?) = AppLog.debug(value)

    @JvmStatic
    fun debug(value: Any?) = AppLog.debug(value)

    @JvmStatic
    fun info(value: Any?) = AppLog.info(value)

    @JvmStatic
    fun logMessage(value: Any?) = AppLog.debug(value)

    @JvmStatic
    fun logFlag(value: Boolean) = AppLog.debug(value)

    @JvmStatic
    fun logFragmentData(value: Any?) = AppLog.debug(value)

    @JvmStatic
    fun logValues(vararg values: Any?) = AppLog.debugValues(*values)

    @JvmStatic
    fun logAll(vararg values: Any?) = AppLog.debugValues(*values)

    @JvmStatic
    fun logPair(first: Any?, second: Any?) = AppLog.debugValues(first, second)
}
