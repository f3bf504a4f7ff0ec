/*
 * Models one trade with price, amount, type and time, and turns it into display strings.
 * Price-like values take their scale from the decimal places of the coin's callUnit, and volumes
 * take theirs from minTrade. With no coin, price formatting gets -1 and amount formatting gets 0.
 * Change, rate and sign all compare price against b_close.
 */
package com.callaria.app.data.model

import androidx.databinding.ObservableBoolean
import com.callaria.app.FConstant
import com.walletconnect.AmountFormat
import java.math.BigDecimal
import java.math.RoundingMode
import org.joda.time.DateTime
import org.joda.time.format.DateTimeFormat

data class Conclusion(
    var price: BigDecimal,
    var amount: BigDecimal,
    val type: String,
    val time: Long,
    var coin: ExchangeCoin? = null
) : PageIndex() {
    // reference close price used for the change and rate
    var b_close: BigDecimal = BigDecimal.ZERO
        get() = if (field == null)
            BigDecimal.ZERO
        else field
        set(value) {
            field = value
        }

    val b_amount: BigDecimal = BigDecimal.ZERO
        get() = if (field == null)
            BigDecimal.ZERO
        else field

    lateinit var isAmount: ObservableBoolean

    fun setIsAmount(data: ObservableBoolean) {
        isAmount = data
    }

    /**
     * Replaces price with the latest value but adds to amount, so an amount of 2 followed by
     * addAmount(p, 3) gives 5.
     */
    fun addAmount(price: BigDecimal, amount: BigDecimal) {
        this.price = price
        this.amount = this.amount.add(amount)
    }

    /**
     * Returns the compareTo sign: positive when price is above b_close, negative below, and 0 when
     * they are equal.
     */
    fun isPlus(): Int {
        return price.compareTo(b_close)
    }

    fun isBuy(): Boolean {
        return FConstant.OrderType.BUY.value == type
    }

    fun price(): String {
        // Stays -1 when coin or callUnit is null, so price reaches format uncut with scale -1.
        var scale = -1
        coin?.run {
            callUnit?.let {
                scale = AmountFormat.decimalPlaces(it)
            }
        }
        val price = if (scale > -1)
            AmountFormat.cutDown(price, scale)
        else price
        return AmountFormat.format(price, scale)
    }

    fun formattedTime(): String {

        // A time of zero or less falls back to the current clock, so an unset time shows as now.
        return DateTimeFormat.forPattern("HH:mm:ss")
            .print(if (time <= 0L) DateTime().millis else time)
    }

    fun formattedDate(): String {

        return DateTimeFormat.forPattern("MM.dd")
            .print(if (time <= 0L) DateTime().millis else time)
    }

    fun amount(): String {
        val scale: Int = coin?.run {
            minTrade?.let { AmountFormat.decimalPlaces(it) }
        } ?: 0
        return AmountFormat.formatStripped(amount, scale)
    }

    fun conclusionPrice(): String {
        var scale = -1
        coin?.run {
            callUnit?.let {
                scale = AmountFormat.decimalPlaces(it)
            }
        }
        // Multiplies price by amount before scaling, for example 1.25 × 3 = 3.75, and cuts the
        // product to the callUnit scale.
        return if (scale > -1) {
            AmountFormat.format(
                AmountFormat.cutDown(price.multiply(amount), scale),
                scale
            )
        } else {
            AmountFormat.format(price.multiply(amount), scale)
        }
    }

    val bClose: String
        get() {
            var scale = 0
            coin?.run {
                callUnit?.let {
                    scale = AmountFormat.decimalPlaces(it)
                }
            }
            // A b_close of zero or less shows plain 0. Otherwise only a strictly positive
            // difference gets a '+' prefix.
            return if (b_close <= BigDecimal.ZERO) {
                BigDecimal.ZERO.toPlainString()
            } else {
                val prev = price.subtract(b_close)
                return (if (prev > BigDecimal.ZERO) "+"
                else "") + AmountFormat.format(prev, scale)
            }
        }

    val rate: BigDecimal
        get() = if (b_close > BigDecimal.ZERO)
            price.subtract(b_close)
                .divide(b_close, 4, RoundingMode.HALF_UP)
                .multiply(BigDecimal.valueOf(100))
        else BigDecimal.ZERO

    val bPercent: String
        get() {
            var percent = AmountFormat.cutDown(rate, 2).toPlainString()
            return StringBuilder().apply {
                // The sign comes from isPlus rather than from rate. Equal prices print "0%", and a
                // zero b_close with a positive price still gets a '+'.
                percent = if (isPlus() > 0)
                    "+$percent"
                else if (isPlus() < 0) percent
                else "0"
                append(percent).append('%')
            }.toString()
        }

    val rVolume: String
        get() {
            val scale = coin?.run {
                minTrade?.let { AmountFormat.decimalPlaces(it) }
            } ?: 0
            // Unlike amount(), this uses format rather than formatStripped at the minTrade scale.
            return AmountFormat.format(amount, scale)
        }

    val value: Float
        get() = price.subtract(b_close).toFloat()
}
