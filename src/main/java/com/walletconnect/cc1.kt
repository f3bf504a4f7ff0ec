@file:JvmName("cc1")
package com.walletconnect

import android.os.Parcel
import java.math.BigDecimal

/** Writes a BigDecimal (or null) to the parcel as text. */
fun Parcel.T(value: BigDecimal?) {
    writeString(value?.toPlainString())
}

/** Reads a BigDecimal written by T. */
fun Parcel.J(): BigDecimal? = readString()?.let { BigDecimal(it) }
