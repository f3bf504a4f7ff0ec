/*
 * Wraps a list of daily price records, each deriving display strings from close and b_close: a
 * signed percentage rate, a signed absolute change, and close and volume formatted to the record's
 * pricePoint and amountPoint decimal places.
 */
package com.callaria.app.data.model

import com.walletconnect.AmountFormat
import java.math.BigDecimal
import java.math.RoundingMode

data class DailyPrice(val prices: List<DailyPriceData>) : BaseModel() {

    data class DailyPriceData(
        var date: String = "",
        var acc_volume: BigDecimal = BigDecimal.ZERO,
        var mk_ci_code: String = "",
        var marketId: Int = 0,
        var volume: BigDecimal = BigDecimal.ZERO,
        var high: String = "",
        var low: String = "",
        var b_volume: BigDecimal = BigDecimal.ZERO,
        var ci_code: String = "",
        var close: BigDecimal = BigDecimal.ZERO,
        var clostTimestamp: String = "",
        var open: String = "",
        var b_close: BigDecimal = BigDecimal.ZERO,
        var acc_amount: BigDecimal = BigDecimal.ZERO,
        var amountPoint: Int = 0,
        var pricePoint: Int = 0
    ) : BaseModel() {

        val formattedDate: String
            get() = date

        /**
         * Returns the BigDecimal compareTo result, which ignores scale. bPercent uses only its
         * sign to choose the prefix.
         */
        fun isPlus(): Int = this.close.compareTo(this.b_close)

        val rate: BigDecimal
            get() {
                // Avoids dividing by zero: a non-positive b_close gives a zero rate.
                if (this.b_close <= BigDecimal.ZERO) {
                    return BigDecimal.ZERO
                }

                val diff = this.close.subtract(b_close)
                // Rounds to four places before scaling. For example, close 110 and b_close 100
                // give 10/100 = 0.1000, times 100 = 10.0000.
                return diff.divide(b_close, 4, RoundingMode.HALF_UP) * 100.toBigDecimal()
            }

        val bPercent: String
            get() = AmountFormat.cutDown(rate, 2).let {
                "${if (isPlus() > 0) "+${it.toPlainString()}" else if (isPlus() < 0) "-${it.multiply(BigDecimal("-1")).toPlainString()}" else 0}%"
            }

        val bClose: String
            get() {
                if (b_close <= 0.toBigDecimal()) {
                    return BigDecimal.ZERO.toPlainString()
                }
                val diff = close.subtract(b_close)
                // Only a positive change gets a "+" prefix. Zero and negative changes are
                // formatted as they are.
                if (diff > 0.toBigDecimal()) {
                    return StringBuffer(AmountFormat.format(diff, pricePoint)).insert(0, "+").toString()
                }
                return AmountFormat.format(diff, pricePoint)
            }

        val rClose: String
            get() = AmountFormat.format(close, pricePoint)

        val rVolume: String
            get() = AmountFormat.format(volume, amountPoint)
    }
}
