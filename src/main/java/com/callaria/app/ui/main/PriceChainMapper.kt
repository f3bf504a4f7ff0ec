/*
 * Turns a price list into a Completable with three steps. It clears the stored database, saves the
 * new prices, then sets the exchange coins, and each step starts only after the one before
 * completes. Only the clearing step goes through RxSchedulers.ioToMain.
 */
package com.callaria.app.ui.main

import com.walletconnect.RxSchedulers
import com.walletconnect.AppConfigRepository
import com.callaria.app.data.repository.MarketRepository
import io.reactivex.Completable

class PriceChainMapper(
    private val priceRepo: AppConfigRepository,
    private val viewModel: MainViewModel
) : (Any?) -> Any {
    override fun invoke(p: Any?): Any {
        return this.chainPriceUpdate(p as List<*>)
    }

    /**
     * With andThen, an error in any step ends the chain, so the steps after it do not run.
     */
    private fun chainPriceUpdate(list: List<*>): Completable {
        return RxSchedulers
            .ioToMain(priceRepo.database.clearAll())
            .andThen(
                priceRepo.savePrices(list)
            )
            .andThen(
                MarketRepository.getInstance(viewModel.activity).setExchangeCoins()
            )
    }
}
