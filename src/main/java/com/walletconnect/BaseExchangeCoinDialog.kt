package com.walletconnect

import android.app.Activity
import com.callaria.app.data.model.ExchangeCoin
import java.math.BigDecimal

/**
 * The book order's direct-total form (ExchangeCoinDialog): an order form whose rawAmount is the
 * total typed on the keypad (its TOTAL input is allPriceText).
 */
open class BaseExchangeCoinDialog(context: Activity, data: ExchangeCoin) : OrderSettings(context, data) {
    var rawAmount: BigDecimal = BigDecimal.ZERO
}
