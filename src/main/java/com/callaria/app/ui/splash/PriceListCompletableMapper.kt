package com.callaria.app.ui.splash

import com.walletconnect.ec1
import io.reactivex.Completable

internal class PriceListCompletableMapper(private val viewModel: SplashViewModel) : (List<*>) -> Completable {
    override fun invoke(list: List<*>): Completable {
        val repo = viewModel.configRepository
        return ec1.T(repo.database.clearAll()).andThen(
            repo.savePrices(list)
        )
    }
}
