package com.walletconnect

/** Told the percent chosen in the book order's direct-percent dialog (ed2). */
interface r92 {
    fun savePercentSelection(percent: Int)
}
