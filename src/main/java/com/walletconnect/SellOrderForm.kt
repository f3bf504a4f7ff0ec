package com.walletconnect

import android.app.Activity
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.order.TradeViewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The sell form of the order screen, the twin of the buy form OrderCalculator:
 * coinAvailable = the coin available.
 */
class SellOrderForm(activity: Activity, coin: ExchangeCoin) : OrderSettings(activity, coin) {

    var coinAvailable: BigDecimal
        get() = amount
        set(value) {
            amount = value
            availableText.set(formatAmount(data.dealCoinCode))
        }

    /** Clears the inputs. */
    fun clearInputs() {
        amountText.set(TradeViewModel.zeroText)
        totalText.set("")
        quantityText.set(TradeViewModel.zeroText)
    }

    /** A market sell of percent % of the coin available, cut down to the minimum trade's places. */
    fun setPercent(percent: Int) {
        marketAmount = AmountFormat.share(amount, percent, data.minTrade, data.callUnit)
        quantityText.set(AmountFormat.format(marketAmount, -1))
    }

    /** The quantity of a market sell as typed; text that fails to parse counts as zero. */
    fun setMarketQuantity(value: String) {
        if (value == marketAmount.toPlainString()) return
        marketAmount = parse(value)
    }

    /** The price as typed. */
    fun setPrice(value: String) {
        if (value == callUnitAmount.toPlainString()) return
        callUnitAmount = parse(value)
        recalculate()
    }

    /** The quantity as typed. */
    fun setQuantity(value: String) {
        totalAmount = parse(value)
        recalculate()
    }

    private fun parse(value: String): BigDecimal = try {
        AmountFormat.parse(value)
    } catch (e: Exception) {
        BigDecimal.ZERO
    }

    /** price x quantity, the fee on it (whole won in a KRW market), and the total less the fee. */
    fun recalculate() {
        val sum = callUnitAmount.multiply(totalAmount)
        val fee = sum.multiply(feeRate).setScale(feeScale, RoundingMode.HALF_UP)
        feeText.set(sum.toPlainString() + " / " + fee.toPlainString())
        krwTotal = sum.subtract(fee)
        totalAmountText.set(AmountFormat.format(krwTotal, if ("KRW" == data.baseCoinCode) scale else -1))
    }
}
