package com.callaria.app.ui.order

import com.callaria.app.data.model.ExchangeCoin
import com.walletconnect.j42

/**
 * Forwards every coin update to the given holder unchanged.
 */
internal class CoinPoster(private val liveData: j42<ExchangeCoin>) : (ExchangeCoin) -> Unit {

    override fun invoke(coin: ExchangeCoin) {

        liveData.f(coin)
    }
}
