package com.callaria.app.ui.order

import androidx.databinding.ObservableBoolean
import com.callaria.app.FConstant
import com.walletconnect.OrderCalculator
import com.walletconnect.ObservableString
import com.walletconnect.j42
import com.walletconnect.t74
import java.math.BigDecimal
import java.math.RoundingMode

// The trade tab's order forms and TradeViewModel's actions under the names
// TradeFragment and the action objects call.

// ---- The buy form under its short names: c = the money available,
// d_2 = the price, e = the quantity, f / g = the price / quantity texts, k = the total with the
// fee, l = the fee rate, p = the market buy's total, b = the coin.

var OrderCalculator.c: BigDecimal
    get() = amount
    set(value) {
        amount = value
        // a buy spends the market's base coin
        availableText.set(formatAmount(data.baseCoinCode))
    }

var OrderCalculator.d_2: BigDecimal
    get() = callUnitAmount
    set(value) {
        callUnitAmount = value
    }

var OrderCalculator.e: BigDecimal
    get() = totalAmount
    set(value) {
        totalAmount = value
    }

val OrderCalculator.f: ObservableString<String> get() = amountText

val OrderCalculator.g: ObservableString<String> get() = totalText

val OrderCalculator.k: BigDecimal get() = krwTotal

var OrderCalculator.l: BigDecimal
    get() = feeRate
    set(value) {
        feeRate = value
    }

val OrderCalculator.p: BigDecimal get() = percent

val OrderCalculator.b get() = data

/** Quantity minus one minimum trade. */
fun OrderCalculator.a() = increaseToMax()

/** Price minus one call unit. */
fun OrderCalculator.b() = decreaseUnit()

/** The price as the value given, aligned to the call unit. */
fun OrderCalculator.c(value: BigDecimal) = setAmount(value)

/** Quantity plus one minimum trade. */
fun OrderCalculator.e() = increaseUnit()

/** Clears the inputs. */
fun OrderCalculator.f() = clearInputs()

/** A market buy of percent % of the money available. */
fun OrderCalculator.g(percent: Int) = setPercent(percent)

/** The market buy's total as typed. */
fun OrderCalculator.i(value: String) = setAmount(value)

/** The price as typed. */
fun OrderCalculator.j(value: String) = setPrice(value)

/** Recomputes the fee and the total. */
fun OrderCalculator.k() = recalculate()

// ---- TradeViewModel's actions under the names TradeFragment calls.

fun TradeViewModel.applyBuyPercent(type: FConstant.AmountType) = getBuyPercent(type)

fun TradeViewModel.applySellPercent(type: FConstant.AmountType) = getSellPercent(type)

fun TradeViewModel.confirmOrder(type: FConstant.OrderType) = order(type)

private fun <T> j42<T>.update(action: (j42<T>) -> Unit) {
    action(this)
    // Re-posting the same mutated form lets the form's observers see the change.
    i(d())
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
fun t74.U(available: BigDecimal, percent: Int, feeRate: BigDecimal, price: BigDecimal, minTrade: BigDecimal, callUnit: BigDecimal): BigDecimal {
    if (price.signum() <= 0) return BigDecimal.ZERO
    val money = available.multiply(BigDecimal(percent)).divide(BigDecimal(100))
    return money.divide(price.multiply(BigDecimal.ONE.add(feeRate)), t74.e0(minTrade), RoundingMode.DOWN)
}
