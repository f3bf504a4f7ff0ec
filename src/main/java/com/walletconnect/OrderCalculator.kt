package com.walletconnect

import android.app.Activity
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.order.TradeViewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The buy form (ed3) of the order screen. amount is the money available, callUnitAmount the price,
 * totalAmount the quantity, percent the total of a market buy; krwTotal is price x quantity plus the
 * fee (feeRate).
 */
class OrderCalculator(activity: Activity, coin: ExchangeCoin) : OrderSettings(activity, coin) {

    /** Price places (the call unit's) and the places a market total keeps beyond them. */
    val scale: Int = callUnitDecimals
    val feeScale: Int = minTradeDecimals
    var percent: BigDecimal = BigDecimal.ZERO
    override val marketAmount: BigDecimal get() = percent
    var feeRate: BigDecimal = BigDecimal.ZERO
    var krwTotal: BigDecimal = BigDecimal.ZERO
    val krwText = ObservableString("")
    val krwTotalText = ObservableString("")

    fun clearInputs() {
        amountText.set(TradeViewModel.Companion.zeroText)
        totalText.set("")
        totalPriceText.set(TradeViewModel.Companion.zeroText)
    }

    fun setPercent(index: Int) {

        h2.r(scale)
        // FLOOR rounds down. For example, amount 0.123 with index 33 gives 4.059 / 100 = 0.04059,
        // which becomes 0.0405 at four decimals.
        percent = amount.multiply(BigDecimal.valueOf(index.toLong())).divide(BigDecimal.valueOf(100), scale + feeScale, RoundingMode.FLOOR)

        h2.r(percent.toPlainString())
        updateTotals()
    }

    fun updateTotals() {
        // BigDecimal equality also compares scale, so only an exact ZERO takes the plain path. A
        // value like 0.00 is formatted.
        totalPriceText.set(if (percent == BigDecimal.ZERO) percent.toPlainString() else t74.q1(percent, -1))
        h2.r(data.krw_close)
        krwText.set(t74.v1(data.krw_close.multiply(percent)))
    }

    fun setAmount(value: String) {
        // Unchanged text is ignored, and text that fails to parse counts as zero.
        if (value == percent.toPlainString()) {
            return
        }
        percent = try {
            t74.s1(value)
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
        updateTotals()
    }

    fun setPrice(value: String) {
        if (value == callUnitAmount.toPlainString()) {
            return
        }
        callUnitAmount = try {
            t74.s1(value)
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
        recalculate()
    }


    fun recalculate()
    {
        // For KRW the fee is rounded to whole units. Other base coins round the fee to feeScale
        // and add a KRW total through krw_close. For example, unit 1000 × 3 shows "3000 / fee".
        if ("KRW" == data.baseCoinCode) {
            val amount = callUnitAmount.multiply(totalAmount)
            val fee = amount.multiply(feeRate).setScale(0, RoundingMode.HALF_UP)
            feeText.set(amount.toPlainString() + " / " + fee.toPlainString())
            krwTotal = amount.add(fee)
            allPriceText.set(t74.q1(krwTotal.setScale(scale, RoundingMode.HALF_UP), scale))
        } else {
            val amount = callUnitAmount.multiply(totalAmount)
            val fee = amount.multiply(feeRate).setScale(feeScale, RoundingMode.HALF_UP)
            feeText.set(amount.toPlainString() + " / " + fee.toPlainString())
            krwTotal = amount.add(fee)
            allPriceText.set(t74.q1(krwTotal, -1))
            krwTotalText.set(t74.v1(data.krw_close.multiply(krwTotal)))
        }
    }
}
