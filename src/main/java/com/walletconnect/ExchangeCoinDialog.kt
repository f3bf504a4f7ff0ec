package com.walletconnect

import android.app.Activity
import com.callaria.app.data.model.ExchangeCoin
import java.math.BigDecimal

/**
 * The direct-entry total of the book order screen: an order form (OrderSettings, the base of the
 * first commit's BaseExchangeCoinDialog) whose rawAmount is the total typed in direct mode.
 */
class ExchangeCoinDialog(context: Activity, data: ExchangeCoin) : OrderSettings(context, data) {
    var rawAmount: BigDecimal = BigDecimal.ZERO
    override val marketAmount: BigDecimal get() = rawAmount
}
