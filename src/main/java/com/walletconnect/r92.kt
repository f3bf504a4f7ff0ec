package com.walletconnect

/** A screen that loads what it shows again (d), as the book-order tab does after a login or a reload. */
interface r92 {
    fun d()
}
