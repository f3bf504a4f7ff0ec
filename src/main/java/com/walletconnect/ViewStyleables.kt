package com.walletconnect

import com.callaria.app.R

/** The attribute sets the app's custom views read (each sorted by attribute id, as obtainStyledAttributes needs). */
object ViewStyleables {
    /** AmountDrawView: 0 = reverse. */
    @JvmField
    val amountDrawView = intArrayOf(R.attr.reverse)

    /** CountDownView and ServerTimeView: 1 = text size, 2 = text colour. */
    @JvmField
    val countDownView = intArrayOf(android.R.attr.textAppearance, android.R.attr.textSize, android.R.attr.textColor)
}
