package com.walletconnect

/** The app's logger under its descriptive name (the same log as h2): every member writes its values to logcat. */
object Logger2 {
    @JvmStatic
    fun log(value: Any?) = h2.r(value)

    @JvmStatic
    fun debug(value: Any?) = h2.r(value)

    @JvmStatic
    fun info(value: Any?) = h2.C(value)

    @JvmStatic
    fun logMessage(value: Any?) = h2.r(value)

    @JvmStatic
    fun logFlag(value: Boolean) = h2.r(value)

    @JvmStatic
    fun logFragmentData(value: Any?) = h2.r(value)

    @JvmStatic
    fun logValues(vararg values: Any?) = h2.m(*values)

    @JvmStatic
    fun logAll(vararg values: Any?) = h2.m(*values)

    @JvmStatic
    fun logPair(first: Any?, second: Any?) = h2.m(first, second)
}
