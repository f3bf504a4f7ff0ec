package com.walletconnect

import java.math.BigDecimal
import org.joda.time.DateTime

/** The app database's column converters: decimals and times are stored as text. */
object Converters {
    @JvmStatic
    fun toDecimal(value: String?): BigDecimal = if (value.isNullOrEmpty()) BigDecimal.ZERO else BigDecimal(value)

    @JvmStatic
    fun fromDecimal(value: BigDecimal): String = value.toPlainString()

    @JvmStatic
    fun toDateTime(value: String?): DateTime = if (value.isNullOrEmpty()) DateTime() else DateTime.parse(value)

    @JvmStatic
    fun fromDateTime(value: DateTime): String = value.toString()
}
