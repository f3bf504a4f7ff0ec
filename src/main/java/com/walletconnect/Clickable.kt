package com.walletconnect

/** Told when a countdown (CountDownView) has run out. */
interface Clickable {
    fun enableRefresh()
}
