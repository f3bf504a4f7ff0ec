@file:JvmName("ParcelDecimals")
package com.walletconnect

import android.os.Parcel
import java.math.BigDecimal

/** Writes a BigDecimal (or null) to the parcel as text. */
fun Parcel.T(value: BigDecimal?) {
    writeString(value?.toPlainString())
}

/** Reads a BigDecimal written by T. */
fun Parcel.J(): BigDecimal? = readString()?.let { BigDecimal(it) }

/** T and J as Java and Kotlin callers name them: cc1.T(parcel, value), cc1.J(parcel). */
object cc1 {
    @JvmStatic fun T(parcel: Parcel, value: BigDecimal?) = parcel.T(value)
    @JvmStatic fun J(parcel: Parcel): BigDecimal? = parcel.J()

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    @JvmStatic fun y(cursor: android.database.Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
