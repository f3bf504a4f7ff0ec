package com.walletconnect

import android.util.Log

/** The app's logger: writes what it is given to logcat under the tag "callaria". */
object AppLog {
    private const val TAG = "callaria"

    private fun text(values: Array<out Any?>) = values.joinToString(" ") { it.toString() }

    /** debug */
    @JvmStatic
    fun debug(value: Any?) {
        Log.d(TAG, value.toString())
    }

    /** warning */
    @JvmStatic
    fun warn(value: Any?) {
        Log.w(TAG, value.toString())
    }

    /** several values on one line */
    @JvmStatic
    fun debugValues(vararg values: Any?) {
        Log.d(TAG, text(values))
    }

    /** tagged: the first value names the source */
    @JvmStatic
    fun tagged(vararg values: Any?) {
        Log.v(TAG, text(values))
    }

    /** info */
    @JvmStatic
    fun info(value: Any?) {
        Log.i(TAG, value.toString())
    }
}
