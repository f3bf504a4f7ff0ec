package com.walletconnect

import com.callaria.app.data.model.ExchangeCoin

/**
 * The opening countdown of a coin row in the USDT (kind 1) and favourites (kind 0) lists:
 * when the market opens, the row is bound again so it shows the coin as open.
 */
class CountDownListener(
    private val binding: ExchangeCoinBindingBase,
    private val coin: ExchangeCoin,
    private val kind: Int
) : Clickable {
    override fun enableRefresh() {
        binding.setExchangeCoin(coin)
        binding.executePendingBindings()
    }
}
