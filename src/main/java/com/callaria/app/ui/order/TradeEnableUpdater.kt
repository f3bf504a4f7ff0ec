/*
 * Sets the view model's enabled4 flag from a market's onTradeEnable and enable strings.
 */
package com.callaria.app.ui.order

import com.callaria.app.data.model.Market

class TradeEnableUpdater(private val viewModel: OrderViewModel) : (Market) -> Unit {

    override fun invoke(market: Market) {

        // Trading is enabled only when both flags are "Y" or "true".
        val onTradeEnable = market.onTradeEnable
        // Each string must be exactly "Y" or "true". Null, empty, "N" or "yes" give false, so
        // onTradeEnable "Y" with enable "true" enables trading, but "Y" with "N" does not.
        viewModel.enabled4.set(
                !onTradeEnable.isNullOrEmpty()
                        && (onTradeEnable == "Y" || onTradeEnable == "true")
                        && market.enable.let { enable ->
                    !enable.isNullOrEmpty() && (enable == "Y" || enable == "true")
                })
    }
}
