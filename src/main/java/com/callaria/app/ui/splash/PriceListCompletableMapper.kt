/*
 * Clears the config database, then saves the price list through configRepository.savePrices, which
 * is not wrapped in ioToMain here.
 */
package com.callaria.app.ui.splash

import com.walletconnect.RxSchedulers
import io.reactivex.Completable

internal class PriceListCompletableMapper(private val viewModel: SplashViewModel) : (List<*>) -> Completable {
    override fun invoke(list: List<*>): Completable {
        val repo = viewModel.configRepository
        return RxSchedulers.ioToMain(repo.database.clearAll()).andThen(
            repo.savePrices(list)
        )
    }
}
