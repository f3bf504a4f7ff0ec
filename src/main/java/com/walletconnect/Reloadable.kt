package com.walletconnect

/** A screen that loads what it shows again, as the book-order tab does after a login or a reload. */
interface Reloadable {
    fun reload()
}
