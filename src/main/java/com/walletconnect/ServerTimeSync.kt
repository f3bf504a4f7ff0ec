package com.walletconnect

import android.os.SystemClock

/** The server's clock: the offset learnt from the Date header of the server's replies. */
class ServerTimeSync {
    @Volatile
    var serverTimeOffset: Long = 0L

    @Volatile
    var isSynced: Boolean = false

    /** The server's current time in epoch milliseconds (the device clock until synced). */
    fun now(): Long = if (isSynced) SystemClock.elapsedRealtime() + serverTimeOffset else System.currentTimeMillis()

    companion object {
        private val instance = ServerTimeSync()

        @JvmStatic
        fun getInstance(): ServerTimeSync = instance
    }
}
