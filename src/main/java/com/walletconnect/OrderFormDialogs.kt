package com.walletconnect

import android.app.Activity
import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.data.model.ExchangeCoin
import java.math.BigDecimal
import java.math.RoundingMode

// The order form's limit-order total and its confirmation and refusal dialogs, as the trade screen
// calls them.

/** The amount of a limit order: the quantity cut down to a whole number of units. */
object RemoteConfigValue {
    @JvmStatic
    fun calculateTotal(quantity: BigDecimal, unit: BigDecimal): BigDecimal =
        if (unit.signum() <= 0) quantity else quantity.divide(unit, 0, RoundingMode.DOWN).multiply(unit)
}

/** The order confirmation: b(value, coin, listener) for a market order, c(price/quantity/total, coin, listener) for a limit order. */
class na2(activity: Activity, type: FConstant.OrderType) {
    val dialog = OrderDialog(activity, type)

    fun b(value: BigDecimal, coin: ExchangeCoin, listener: View.OnClickListener) = dialog.showSingleValue(value, coin, listener)

    fun c(values: Triple<BigDecimal?, BigDecimal, BigDecimal>, coin: ExchangeCoin, listener: View.OnClickListener) =
        dialog.showTripleValues(Triple(values.first ?: BigDecimal.ZERO, values.second, values.third), coin, listener)
}

/** The order refusal: b(message, value, coin) for a market order, c(message, price/quantity/total, coin) for a limit order. */
class oa2(activity: Activity, type: FConstant.OrderType) {
    val dialog = OrderErrorDialog(activity, type)

    fun b(message: Pair<Int, Any?>, value: BigDecimal, coin: ExchangeCoin) = dialog.showBuyValue(message, value, coin)

    fun c(message: Pair<Int, Any?>, values: Triple<BigDecimal?, BigDecimal, BigDecimal>, coin: ExchangeCoin) =
        dialog.showSummary(message, Triple(values.first ?: BigDecimal.ZERO, values.second, values.third), coin)
}
