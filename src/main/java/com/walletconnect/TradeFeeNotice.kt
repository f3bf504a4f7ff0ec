package com.walletconnect

import android.content.Context
import com.callaria.app.R
import java.math.BigDecimal

/** The trade tab's fee notice: the account's maker and taker fees (rates) for the market's base coin. */
class TradeFeeNotice(private val context: Context) {
    fun show(maker: BigDecimal, taker: BigDecimal, baseCoinCode: String) {
        val percent = BigDecimal(100)
        MessageDialog(context).showMessage(
            context.getString(
                R.string.trade_fee_info,
                maker.multiply(percent).stripTrailingZeros().toPlainString(), taker.multiply(percent).stripTrailingZeros().toPlainString(), baseCoinCode
            )
        )
    }
}
