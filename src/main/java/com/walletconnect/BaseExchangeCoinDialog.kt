package com.walletconnect

import android.app.Activity
import com.callaria.app.data.model.ExchangeCoin
import java.math.BigDecimal

/**
 * The book order's direct-total form (ExchangeCoinDialog): an order form whose rawAmount is the
 * total typed on the keypad (its TOTAL input is allPriceText).
 */
open class BaseExchangeCoinDialog(context: Activity, data: ExchangeCoin) : OrderSettings(context, data) {
    /** The total typed (amount). */
    var rawAmount: BigDecimal
        get() = amount
        set(value) {
            amount = value
        }

    /** The total's input text (the keypad's TOTAL input). */
    val text: ObservableString<String> get() = allPriceText
}
