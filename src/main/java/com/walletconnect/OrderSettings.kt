package com.walletconnect

import android.app.Activity
import android.content.Context
import com.callaria.app.R
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.order.TradeViewModel
import com.callaria.app.util.FUtils
import java.math.BigDecimal
import java.math.RoundingMode

/**
 * An order form (gd3) of the order screen: prices, amounts and their texts for one coin. The keypad
 * (TradeKeypadHelper) writes into amountText (price), totalText (amount), totalPriceText (market buy
 * total), quantityText (market sell amount) and allPriceText (total).
 */
abstract class OrderSettings {
    var amount: BigDecimal
    val amountText: ObservableString
    var callUnitAmount: BigDecimal
    val context: Context
    val data: ExchangeCoin
    val orderTotalText: ObservableString
    val availableText: ObservableString
    val feeText: ObservableString
    var available: BigDecimal
    var fee: BigDecimal
    val minTradeDecimals: Int
    val callUnitDecimals: Int
    val expectedText: ObservableString
    var expected: BigDecimal
    val holdingText: ObservableString
    val averagePriceText: ObservableString
    var averagePrice: BigDecimal
    var totalAmount: BigDecimal
    /** The amount of a market order: the money a market buy spends, the quantity a market sell sells. */
    abstract val marketAmount: BigDecimal
    val totalText: ObservableString
    val totalPriceText: ObservableString
    val quantityText: ObservableString
    val allPriceText: ObservableString

    constructor(activity: Activity, exchangeCoin: ExchangeCoin) {
        context = activity
        data = exchangeCoin
        amount = BigDecimal.ZERO
        callUnitAmount = BigDecimal.ZERO
        totalAmount = BigDecimal.ZERO
        val zeroText = TradeViewModel.zeroText
        amountText = ObservableString(zeroText)
        totalText = ObservableString("")
        totalPriceText = ObservableString(zeroText)
        quantityText = ObservableString(zeroText)
        allPriceText = ObservableString(zeroText)
        orderTotalText = ObservableString(zeroText)
        availableText = ObservableString(t74.x1(BigDecimal.ZERO))
        feeText = ObservableString(zeroText)
        available = BigDecimal.ZERO
        fee = BigDecimal.ZERO
        minTradeDecimals = t74.e0(exchangeCoin.minTrade)
        // A call unit of 1 or more formats amounts with 0 decimals; only a fractional unit
        // contributes decimal places.
        callUnitDecimals = if (exchangeCoin.callUnit.compareTo(BigDecimal.ONE) < 0)
            t74.e0(exchangeCoin.callUnit) else 0
        expectedText = ObservableString(zeroText)
        expected = BigDecimal.ZERO
        holdingText = ObservableString(t74.x1(BigDecimal.ZERO))
        averagePriceText = ObservableString(zeroText)
        averagePrice = BigDecimal.ZERO
    }

    fun increaseUnit() {
        setAmount(callUnitAmount)
        totalText.set(
            t74.q1(totalAmount.add(data.minTrade), minTradeDecimals)
        )
    }

    fun decreaseUnit() {
        // Steps down by one call unit. A non-positive result resets the text to zero instead of
        // showing zero or a negative amount.
        val subtract2: BigDecimal = callUnitAmount.subtract(data.callUnit)
        if (subtract2.compareTo(BigDecimal.ZERO) > 0) {
            setAmount(subtract2)
        } else {
            amountText.set(TradeViewModel.zeroText)
        }
    }

    fun increaseToMax() {
        setAmount(callUnitAmount)
        val subtract2: BigDecimal = totalAmount.subtract(data.minTrade)
        // The total changes only if removing minTrade still leaves at least minTrade. For example,
        // total 3 and minTrade 1 show 2; total 1.5 leaves it unchanged.
        if (subtract2.compareTo(data.minTrade) >= 0) {
            totalText.set(
                t74.q1(totalAmount.subtract(data.minTrade), minTradeDecimals)
            )
        }
    }

    fun setAmount(bigDecimal: BigDecimal) {
        h2.r(bigDecimal.toPlainString())
        amountText.set(
            if (bigDecimal == BigDecimal.ZERO) bigDecimal.toPlainString()
            else t74.q1(bigDecimal.divide(data.callUnit, 0, RoundingMode.DOWN).multiply(data.callUnit), callUnitDecimals)
        )
        // A value that is not a whole multiple of callUnit shows a message. For example, 1.25 with
        // unit 0.1 leaves 0.05.
        if (bigDecimal.remainder(data.callUnit).compareTo(BigDecimal.ZERO) != 0) {
            FUtils.showShortToastRes(context, R.string.call_unit_making_complete)
        }
    }

    fun formatAmount(str: String): String {
        // KRW has its own formatter; every other code is scaled to 8 places.
        return if ("KRW" == str) t74.v1(amount) else t74.q1(t74.t1(amount, 8), -1)
    }
}
