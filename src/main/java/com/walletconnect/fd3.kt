package com.walletconnect

import android.app.Activity
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.order.TradeViewModel
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * The sell form of the order screen, the twin of the buy form OrderCalculator (ed3). amount is the
 * coin available, callUnitAmount the price, totalAmount the quantity, marketAmount the quantity of
 * a market sell; krwTotal is price x quantity less the fee (feeRate).
 */
class fd3(activity: Activity, coin: ExchangeCoin) : OrderSettings(activity, coin) {

    val scale: Int = callUnitDecimals
    override var marketAmount: BigDecimal = BigDecimal.ZERO
    var feeRate: BigDecimal = BigDecimal.ZERO
    var krwTotal: BigDecimal = BigDecimal.ZERO

    fun clearInputs() {
        amountText.set(TradeViewModel.zeroText)
        totalText.set("")
        quantityText.set(TradeViewModel.zeroText)
    }

    /** A market sell of index percent of the coin available, cut down to the minimum trade's places. */
    fun setPercent(index: Int) {
        marketAmount = t74.T(amount, index, data.minTrade, data.callUnit)
        quantityText.set(t74.q1(marketAmount, -1))
    }

    /** The quantity of a market sell as typed; text that fails to parse counts as zero. */
    fun setMarketAmount(value: String) {
        if (value == marketAmount.toPlainString()) return
        marketAmount = try {
            t74.s1(value)
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
    }

    fun setPrice(value: String) {
        if (value == callUnitAmount.toPlainString()) return
        callUnitAmount = try {
            t74.s1(value)
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
        recalculate()
    }

    /** The quantity as typed; text that fails to parse counts as zero. */
    fun setQuantity(value: String) {
        totalAmount = try {
            t74.s1(value)
        } catch (e: Exception) {
            BigDecimal.ZERO
        }
        recalculate()
    }

    fun recalculate() {
        val amount = callUnitAmount.multiply(totalAmount)
        val fee = if ("KRW" == data.baseCoinCode) amount.multiply(feeRate).setScale(0, RoundingMode.HALF_UP)
        else amount.multiply(feeRate).setScale(minTradeDecimals, RoundingMode.HALF_UP)
        feeText.set(amount.toPlainString() + " / " + fee.toPlainString())
        krwTotal = amount.subtract(fee)
        allPriceText.set(t74.q1(krwTotal, if ("KRW" == data.baseCoinCode) scale else -1))
    }
}
