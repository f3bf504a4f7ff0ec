package com.callaria.app.ui.splash

import com.walletconnect.ec1
import com.walletconnect.h2
import io.reactivex.Completable

internal class MarketListCompletableMapper(private val viewModel: SplashViewModel) : (List<*>) -> Completable {
    override fun invoke(list: List<*>): Completable {
        h2.r(list)
        val repo = viewModel.marketRepository
        return ec1.T(repo.database.clearAll()).andThen(
            ec1.T(repo.database.saveAll(list))
        )
    }
}
