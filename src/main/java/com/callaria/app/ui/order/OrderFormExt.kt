package com.callaria.app.ui.order

import com.walletconnect.OrderCalculator
import androidx.lifecycle.MutableLiveData
import com.walletconnect.AmountFormat
import java.math.BigDecimal
import java.math.RoundingMode

// The trade tab's order forms: the buy form's money available and TradeViewModel's +/- and amount
// actions that TradeFragment and the action objects call.

// ---- The buy form's money available (c): setting it also shows it in availableText.

var OrderCalculator.c: BigDecimal
    get() = amount
    set(value) {
        amount = value
        // a buy spends the market's base coin
        availableText.set(formatAmount(data.baseCoinCode))
    }

private fun <T> MutableLiveData<T>.update(action: (MutableLiveData<T>) -> Unit) {
    action(this)
    // Re-posting the same mutated form lets the form's observers see the change.
    setValue(value)
}

fun TradeViewModel.priceMinus() = buyForm.update(PriceMinusAction)

fun TradeViewModel.pricePlus() = buyForm.update(PricePlusAction)

fun TradeViewModel.amountMinus() = buyForm.update(AmountMinusAction)

fun TradeViewModel.amountPlus() = buyForm.update(AmountPlusAction)

fun TradeViewModel.sellPriceMinus() = sellForm.update(SellPriceMinusAction)

fun TradeViewModel.sellPricePlus() = sellForm.update(SellPricePlusAction)

fun TradeViewModel.sellAmountMinus() = sellForm.update(SellAmountMinusAction)

fun TradeViewModel.sellAmountPlus() = sellForm.update(SellAmountPlusAction)

fun TradeViewModel.setBuyAmount(value: String) = buyForm.update(SetBuyAmountAction(value))

fun TradeViewModel.setSellAmount(value: String) = sellForm.update(SetSellAmountAction(value))

/**
 * The quantity that percent % of the money available buys at price with the fee on top, cut down
 * to the minimum trade's places (the limit buy's % buttons).
 */
fun AmountFormat.buyQuantity(available: BigDecimal, percent: Int, feeRate: BigDecimal, price: BigDecimal, minTrade: BigDecimal, callUnit: BigDecimal): BigDecimal {
    if (price.signum() <= 0) return BigDecimal.ZERO
    val money = available.multiply(BigDecimal(percent)).divide(BigDecimal(100))
    return money.divide(price.multiply(BigDecimal.ONE.add(feeRate)), AmountFormat.decimalPlaces(minTrade), RoundingMode.DOWN)
}
