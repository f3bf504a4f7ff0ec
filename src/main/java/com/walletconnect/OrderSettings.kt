package com.walletconnect

import android.app.Activity
import android.content.Context
import com.callaria.app.R
import com.callaria.app.data.model.ExchangeCoin
import com.callaria.app.ui.order.TradeViewModel
import com.callaria.app.util.FUtils
import java.math.BigDecimal
import com.walletconnect.ObservableText as ObservableString

abstract class OrderSettings {
    @set:JvmName("setAmountValue") // the form's setAmount(BigDecimal) sets the price text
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
    val totalText: ObservableString

    constructor(activity: Activity, exchangeCoin: ExchangeCoin) {
        context = activity
        data = exchangeCoin
        amount = BigDecimal.ZERO
        callUnitAmount = BigDecimal.ZERO
        totalAmount = BigDecimal.ZERO
        val zeroText = TradeViewModel.zeroText
        amountText = ObservableString(zeroText)
        totalText = ObservableString("")
        orderTotalText = ObservableString(zeroText)
        availableText = ObservableString(BigDecimal.ZERO.formatNumber())
        feeText = ObservableString(zeroText)
        available = BigDecimal.ZERO
        fee = BigDecimal.ZERO
        minTradeDecimals = exchangeCoin.minTrade.decimalPlaces()
        // A call unit of 1 or more formats amounts with 0 decimals; only a fractional unit
        // contributes decimal places.
        callUnitDecimals = if (exchangeCoin.callUnit.compareTo(BigDecimal.ONE) < 0)
            exchangeCoin.callUnit.decimalPlaces() else 0
        expectedText = ObservableString(zeroText)
        expected = BigDecimal.ZERO
        holdingText = ObservableString(BigDecimal.ZERO.formatNumber())
        averagePriceText = ObservableString(zeroText)
        averagePrice = BigDecimal.ZERO
    }

    fun increaseUnit() {
        setAmount(callUnitAmount)
        totalText.setValue(
            totalAmount.add(data.minTrade).formatDigits(minTradeDecimals)
        )
    }

    fun decreaseUnit() {
        // Steps down by one call unit. A non-positive result resets the text to zero instead of
        // showing zero or a negative amount.
        val subtract2: BigDecimal = callUnitAmount.subtract(data.callUnit)
        if (subtract2.compareTo(BigDecimal.ZERO) > 0) {
            setAmount(subtract2)
        } else {
            amountText.setValue(TradeViewModel.zeroText)
        }
    }

    fun increaseToMax() {
        setAmount(callUnitAmount)
        val subtract2: BigDecimal = totalAmount.subtract(data.minTrade)
        // The total changes only if removing minTrade still leaves at least minTrade. For example,
        // total 3 and minTrade 1 show 2; total 1.5 leaves it unchanged.
        if (subtract2.compareTo(data.minTrade) >= 0) {
            totalText.setValue(
                totalAmount.subtract(data.minTrade).formatDigits(minTradeDecimals)
            )
        }
    }

    fun setAmount(bigDecimal: BigDecimal) {
        bigDecimal.toPlainString().log()
        amountText.setValue(
            if (bigDecimal == BigDecimal.ZERO) bigDecimal.toPlainString()
            else bigDecimal.alignTo(data.callUnit).formatDigits(callUnitDecimals)
        )
        // A value that is not a whole multiple of callUnit shows a message. For example, 1.25 with
        // unit 0.1 leaves 0.05.
        if (bigDecimal.remainder(data.callUnit).compareTo(BigDecimal.ZERO) != 0) {
            FUtils.showShortToastRes(context, R.string.call_unit_making_complete)
        }
    }

    fun formatAmount(str: String): String {
        // KRW has its own formatter; every other code is scaled to 8 places.
        return if ("KRW" == str) amount.formatKrw() else amount.scaleTo(8).formatDigits(-1)
    }

    // The order-form state that the buy form (OrderCalculator), the sell form (SellOrderForm), the book
    // order's direct total (BaseExchangeCoinDialog) and the keypad (TradeKeypadHelper) share.

    /** Places of order totals: the call unit's places (0 for a whole-number unit). */
    val scale: Int get() = callUnitDecimals

    /** Places of the fee in a coin-based market; a KRW market rounds the fee to the won. */
    val feeScale: Int get() = if ("KRW" == data.baseCoinCode) 0 else 8

    /** The market order's amount: the total to spend of a market buy, the quantity of a market sell. */
    var marketAmount: BigDecimal = BigDecimal.ZERO

    /** The market buy's total to spend, typed or a share of the money available (amount). */
    var percent: BigDecimal
        get() = marketAmount
        set(value) {
            marketAmount = value
        }
    val percentText = ObservableString(TradeViewModel.zeroText)

    /** The market buy's total in won. */
    val krwText = ObservableString(TradeViewModel.zeroText)

    /** The fee rate (the account's maximum of maker and taker). */
    var feeRate: BigDecimal = BigDecimal.ZERO

    /** price x quantity with the fee: added for a buy, taken off for a sell. */
    var krwTotal: BigDecimal = BigDecimal.ZERO
    val totalAmountText = ObservableString(TradeViewModel.zeroText)
    val krwTotalText = ObservableString(TradeViewModel.zeroText)

    /** The market sell's quantity as typed. */
    val quantityText = ObservableString(TradeViewModel.zeroText)

    /** The unit a limit order's quantity is sent in (the minimum trade). */
    val unitPrice: BigDecimal get() = data.minTrade

    /** The keypad's inputs: the market buy's total, and the order total. */
    val totalPriceText: ObservableString get() = percentText
    val allPriceText: ObservableString get() = totalAmountText
}
