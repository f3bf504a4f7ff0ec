package com.walletconnect

/** A registration that can be cancelled (the back callback's registrations). */
fun interface vz {
    fun cancel()
}
