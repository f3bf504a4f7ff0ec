package com.walletconnect

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Number helpers for amounts and prices: parsing input text, rounding to a unit, display text. */
object t74 {
    private fun grouped(value: BigDecimal): String {
        val plain = value.stripTrailingZeros()
        val scale = plain.scale().coerceAtLeast(0)
        val format = DecimalFormat("#,##0" + if (scale > 0) "." + "0".repeat(scale) else "", DecimalFormatSymbols(Locale.US))
        return format.format(plain.setScale(scale, RoundingMode.DOWN))
    }

    /** Decimal places of a unit such as a call unit or minimum trade (0.01 -> 2, 10 -> 0). */
    @JvmStatic
    fun e0(unit: BigDecimal): Int = unit.stripTrailingZeros().scale().coerceAtLeast(0)

    /** Display text with grouping, cut down to scale places (scale < 0: as many as the value has). */
    @JvmStatic
    fun q1(value: BigDecimal, scale: Int): String {
        if (scale < 0) return grouped(value)
        val format = DecimalFormat("#,##0" + if (scale > 0) "." + "0".repeat(scale) else "", DecimalFormatSymbols(Locale.US))
        return format.format(value.setScale(scale, RoundingMode.DOWN))
    }

    /** Display text with grouping, trailing zeros dropped after cutting down to scale places. */
    @JvmStatic
    fun m1(value: BigDecimal, scale: Int): String = grouped(t1(value, scale))

    /** Same as m1: the amount available, cut down to the unit's places. */
    @JvmStatic
    fun r1(value: BigDecimal, scale: Int): String = m1(value, scale)

    /** The value cut down to scale places. */
    @JvmStatic
    fun t1(value: BigDecimal, scale: Int): BigDecimal = value.setScale(scale.coerceAtLeast(0), RoundingMode.DOWN)

    /** A rate (a fraction) as percent text with 2 places: -0.012 -> "-1.20%". */
    @JvmStatic
    fun z1(rate: BigDecimal): String = t1(rate.movePointRight(2), 2).toPlainString() + "%"

    /** Display text with grouping and the value's own places. */
    @JvmStatic
    fun x1(value: BigDecimal): String = grouped(value)

    /** Won amounts: grouping, no places below the won (scale < 0), else cut to scale places. */
    @JvmStatic
    fun w1(value: BigDecimal, scale: Int): String = q1(value, scale.coerceAtLeast(0))

    /** Won amount text: grouping, whole won. */
    @JvmStatic
    fun v1(value: BigDecimal): String = q1(value, 0)

    /** Alarm price text at the market's places. */
    @JvmStatic
    fun A1(value: BigDecimal, scale: Int): String = q1(value, scale)

    /** Input text without grouping commas. */
    @JvmStatic
    fun R0(text: String): String = text.replace(",", "").trim()

    /** Input text as a number (grouping commas allowed). */
    @JvmStatic
    fun s1(text: String): BigDecimal = BigDecimal(R0(text))

    /** Whether two prices are the same number, whatever their scale. */
    @JvmStatic
    fun x0(a: BigDecimal, b: BigDecimal): Boolean = a.compareTo(b) == 0

    /** The share (percent of 100) of an amount, cut down to the minimum trade's places. */
    @JvmStatic
    fun T(amount: BigDecimal, percent: Int, minTrade: BigDecimal, callUnit: BigDecimal): BigDecimal =
        t1(amount.multiply(BigDecimal(percent)).divide(BigDecimal(100)), e0(minTrade))
}
