/*
 * Works out the text of an order form from BigDecimal state kept in OrderSettings. setPercent and
 * setAmount change percent, then updateTotals shows it and its KRW value. setPrice changes
 * callUnitAmount, then recalculate builds the fee and total texts.
 */
package com.walletconnect

import android.app.Activity
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.order.TradeViewModel
import java.math.BigDecimal
import java.math.RoundingMode

class OrderCalculator(activity: Activity, coin: ExchangeCoin) : OrderSettings(activity, coin) {

    fun clearInputs() {
        amountText.set(TradeViewModel.Companion.zeroText)
        totalText.set("")
        percentText.set(TradeViewModel.Companion.zeroText)
    }

    fun setPercent(index: Int) {

        Checks.check(scale)
        // Takes index percent of amount and cuts it down to scale + feeScale decimals. For
        // example, amount 2.5, index 25, scale 4 and feeScale 2 give 0.625000.
        percent = amount.multiply(BigDecimal.valueOf(index.toLong())).divide(BigDecimal.valueOf(100), scale + feeScale, RoundingMode.FLOOR)

        Checks.check(percent.toPlainString())
        updateTotals()
    }

    fun updateTotals() {
        // BigDecimal equality also compares scale. Only a zero with scale 0 takes the plain-string
        // path, so the 0.000000 that setPercent(0) makes goes through DecimalUtils.format.
        percentText.set(if (percent == BigDecimal.ZERO) percent.toPlainString() else DecimalUtils.format(percent, -1))
        Checks.check(data.krw_close)
        krwText.set(DecimalUtils.formatKrw(data.krw_close.multiply(percent)))
    }

    fun setAmount(value: String) {
        // If the text already matches the current value, the method returns at once and
        // updateTotals does not run again.
        if (value == percent.toPlainString()) {
            return
        }
        percent = try {
            DecimalUtils.parse(value)
        } catch (e: Exception) {
            // Text that cannot be parsed, empty text included, counts as zero.
            BigDecimal.ZERO
        }
        updateTotals()
    }

    fun setPrice(value: String) {
        if (value == callUnitAmount.toPlainString()) {
            return
        }
        callUnitAmount = try {
            DecimalUtils.parse(value)
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
        recalculate()
    }


    fun recalculate()
    {
        if ("KRW" == data.baseCoinCode) {
            // The amount is price times quantity. For example, 1000 × 3 = 3000, and a feeRate of
            // 0.0005 gives a fee of 1.5, rounded here to 0 decimals.
            val amount = callUnitAmount.multiply(totalAmount)
            val fee = DecimalUtils.round(amount.multiply(feeRate), 0)
            feeText.set(amount.toPlainString() + " / " + fee.toPlainString())
            krwTotal = amount.add(fee)
            totalAmountText.set(DecimalUtils.format(DecimalUtils.round(krwTotal, scale), scale))
        } else {
            val amount = callUnitAmount.multiply(totalAmount)
            // For other base coins the fee keeps feeScale decimals, and the total is also turned
            // into KRW through krw_close.
            val fee = DecimalUtils.round(amount.multiply(feeRate), feeScale)
            feeText.set(amount.toPlainString() + " / " + fee.toPlainString())
            krwTotal = amount.add(fee)
            totalAmountText.set(DecimalUtils.format(krwTotal, -1))
            krwTotalText.set(DecimalUtils.formatKrw(data.krw_close.multiply(krwTotal)))
        }
    }
}
