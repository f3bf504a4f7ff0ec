package com.walletconnect

import java.math.BigDecimal
import java.math.RoundingMode

/** The number helpers (AmountFormat) under other names, plus the order quantities the book order computes. */
object DecimalUtils {
    /** Decimal places of a unit such as a call unit or minimum trade (AmountFormat.decimalPlaces). */
    @JvmStatic
    fun scaleOf(unit: BigDecimal): Int = AmountFormat.decimalPlaces(unit)

    /** Display text with grouping, cut down to scale places; scale < 0 keeps the value's own places (AmountFormat.format). */
    @JvmStatic
    fun format(value: BigDecimal, scale: Int): String = AmountFormat.format(value, scale)

    @JvmStatic
    fun formatDisplay(value: BigDecimal, scale: Int): String = AmountFormat.format(value, scale)

    /** Plain text without grouping, cut down to scale places; scale < 0 keeps the value's own places. */
    @JvmStatic
    fun formatPlain(value: BigDecimal, scale: Int): String =
        (if (scale < 0) value.stripTrailingZeros() else value.setScale(scale, RoundingMode.DOWN)).toPlainString()

    /** Won amount text: grouping, whole won (AmountFormat.formatWholeWon). */
    @JvmStatic
    fun formatKrw(value: BigDecimal): String = AmountFormat.formatWholeWon(value)

    /** Input text as a number, grouping commas allowed (AmountFormat.parse). */
    @JvmStatic
    fun parse(text: String): BigDecimal = AmountFormat.parse(text)

    /** The value rounded half up to scale places. */
    @JvmStatic
    fun round(value: BigDecimal, scale: Int): BigDecimal = value.setScale(scale.coerceAtLeast(0), RoundingMode.HALF_UP)

    @JvmStatic
    fun roundToScale(value: BigDecimal, scale: Int): BigDecimal = round(value, scale)

    /**
     * The quantity that percent % of the available money buys at price with the fee rate on top,
     * cut down to the minimum trade's places.
     */
    @JvmStatic
    fun maxBuyQuantity(available: BigDecimal, percent: Int, feeRate: BigDecimal, price: BigDecimal, minTrade: BigDecimal): BigDecimal {
        if (price.signum() <= 0) return BigDecimal.ZERO
        val money = available.multiply(BigDecimal(percent)).divide(BigDecimal(100))
        val unitCost = price.multiply(BigDecimal.ONE.add(feeRate))
        return money.divide(unitCost, scaleOf(minTrade), RoundingMode.DOWN)
    }

    /** percent % of the coin available, cut down to the minimum trade's places. */
    @JvmStatic
    fun maxSellQuantity(available: BigDecimal, percent: Int, minTrade: BigDecimal): BigDecimal =
        available.multiply(BigDecimal(percent)).divide(BigDecimal(100)).setScale(scaleOf(minTrade), RoundingMode.DOWN)

    /** The value cut down to scale places. */
    @JvmStatic
    fun scale(value: BigDecimal, scale: Int): BigDecimal = AmountFormat.cutDown(value, scale)

    /** A won amount: whole units with grouping (null as 0). */
    @JvmStatic
    fun formatAmount(value: BigDecimal?): String = AmountFormat.formatWholeWon(value ?: BigDecimal.ZERO)

    /** A won value: whole units with grouping (null as 0). */
    @JvmStatic
    fun formatValue(value: BigDecimal?): String = AmountFormat.formatWholeWon(value ?: BigDecimal.ZERO)
}
