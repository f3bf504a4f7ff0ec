package com.walletconnect

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/** Number helpers for amounts and prices: parsing input text, rounding to a unit, display text. */
object AmountFormat {
    private fun grouped(value: BigDecimal): String {
        val plain = value.stripTrailingZeros()
        val scale = plain.scale().coerceAtLeast(0)
        val format = DecimalFormat("#,##0" + if (scale > 0) "." + "0".repeat(scale) else "", DecimalFormatSymbols(Locale.US))
        return format.format(plain.setScale(scale, RoundingMode.DOWN))
    }

    /** Decimal places of a unit such as a call unit or minimum trade (0.01 -> 2, 10 -> 0). */
    @JvmStatic
    fun decimalPlaces(unit: BigDecimal): Int = unit.stripTrailingZeros().scale().coerceAtLeast(0)

    /** Display text with grouping, cut down to scale places (scale < 0: as many as the value has). */
    @JvmStatic
    fun format(value: BigDecimal, scale: Int): String {
        if (scale < 0) return grouped(value)
        val format = DecimalFormat("#,##0" + if (scale > 0) "." + "0".repeat(scale) else "", DecimalFormatSymbols(Locale.US))
        return format.format(value.setScale(scale, RoundingMode.DOWN))
    }

    /** Display text with grouping, trailing zeros dropped after cutting down to scale places. */
    @JvmStatic
    fun formatStripped(value: BigDecimal, scale: Int): String = grouped(cutDown(value, scale))

    /** Same as formatStripped: the amount available, cut down to the unit's places. */
    @JvmStatic
    fun formatAvailable(value: BigDecimal, scale: Int): String = formatStripped(value, scale)

    /** The value cut down to scale places. */
    @JvmStatic
    fun cutDown(value: BigDecimal, scale: Int): BigDecimal = value.setScale(scale.coerceAtLeast(0), RoundingMode.DOWN)

    /** A rate (a fraction) as percent text with 2 places: -0.012 -> "-1.20%". */
    @JvmStatic
    fun percentText(rate: BigDecimal): String = cutDown(rate.movePointRight(2), 2).toPlainString() + "%"

    /** Display text with grouping and the value's own places. */
    @JvmStatic
    fun formatGrouped(value: BigDecimal): String = grouped(value)

    /** Won amounts: grouping, no places below the won (scale < 0), else cut to scale places. */
    @JvmStatic
    fun formatWon(value: BigDecimal, scale: Int): String = format(value, scale.coerceAtLeast(0))

    /** Won amount text: grouping, whole won. */
    @JvmStatic
    fun formatWholeWon(value: BigDecimal): String = format(value, 0)

    /** Alarm price text at the market's places. */
    @JvmStatic
    fun formatAlarmPrice(value: BigDecimal, scale: Int): String = format(value, scale)

    /** Input text without grouping commas. */
    @JvmStatic
    fun stripCommas(text: String): String = text.replace(",", "").trim()

    /** Input text as a number (grouping commas allowed). */
    @JvmStatic
    fun parse(text: String): BigDecimal = BigDecimal(stripCommas(text))

    /** Whether two prices are the same number, whatever their scale. */
    @JvmStatic
    fun sameNumber(a: BigDecimal, b: BigDecimal): Boolean = a.compareTo(b) == 0

    /** The share (percent of 100) of an amount, cut down to the minimum trade's places. */
    @JvmStatic
    fun share(amount: BigDecimal, percent: Int, minTrade: BigDecimal, callUnit: BigDecimal): BigDecimal =
        cutDown(amount.multiply(BigDecimal(percent)).divide(BigDecimal(100)), decimalPlaces(minTrade))
}
