package com.walletconnect

/** A registration that can be cancelled (the back callback's registrations). */
fun interface Cancellable {
    fun cancel()
}
