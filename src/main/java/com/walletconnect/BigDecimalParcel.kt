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

/** T and J as Java and Kotlin callers name them: BigDecimalParcel.writeDecimal(parcel, value), BigDecimalParcel.readDecimal(parcel). */
object BigDecimalParcel {
    @JvmStatic fun writeDecimal(parcel: Parcel, value: BigDecimal?) = parcel.T(value)
    @JvmStatic fun readDecimal(parcel: Parcel): BigDecimal? = parcel.J()

    /** Room's CursorUtil.getColumnIndexOrThrow. */
    @JvmStatic fun columnIndexOrThrow(cursor: android.database.Cursor, name: String): Int = androidx.room.util.getColumnIndexOrThrow(cursor, name)
}
