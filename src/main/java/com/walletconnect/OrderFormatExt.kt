package com.walletconnect

import java.math.BigDecimal
import java.math.RoundingMode

// Number formatting under the names the order forms and dialogs call (the same rules as AmountFormat).

/** Display text with grouping and the value's own places. */
internal fun BigDecimal.formatNumber(): String = AmountFormat.formatGrouped(this)

/** Decimal places of a unit (0.01 -> 2, 10 -> 0). */
internal fun BigDecimal.decimalPlaces(): Int = AmountFormat.decimalPlaces(this)

@JvmName("decimalPlacesOf")
internal fun decimalPlaces(unit: BigDecimal): Int = AmountFormat.decimalPlaces(unit)

/** Display text with grouping, cut down to scale places (scale < 0: the value's own places). */
internal fun BigDecimal.formatDigits(scale: Int): String = AmountFormat.format(this, scale)

internal fun BigDecimal.formatAmount(scale: Int): String = AmountFormat.format(this, scale)

internal fun BigDecimal.toFormattedString(scale: Int): String = AmountFormat.format(this, scale)

/** The value cut down to a whole multiple of unit (1.25 with unit 0.1 gives 1.2). */
internal fun BigDecimal.alignTo(unit: BigDecimal): BigDecimal =
    if (unit.signum() <= 0) this else divide(unit, 0, RoundingMode.DOWN).multiply(unit)

/** Won amount text: grouping, whole won. */
internal fun BigDecimal.formatKrw(): String = AmountFormat.formatWholeWon(this)

/** The value cut down to n places. */
internal fun BigDecimal.scaleTo(n: Int): BigDecimal = setScale(n, RoundingMode.DOWN)

/** Writes the value to the debug log. */
internal fun Any?.log() = AppLog.debug(this)
