package com.callaria.app.ui.splash

import com.walletconnect.ec1
import io.reactivex.Completable

internal class CoinListCompletableMapper(private val viewModel: SplashViewModel) : (List<*>) -> Completable {
    override fun invoke(list: List<*>): Completable {
        val repo = viewModel.coinRepository
        val completable = ec1.T(repo.database.clearAll())
        repo.coinAllEventSubject.onNext(list)
        return completable.andThen(
            ec1.T(repo.database.saveAll(list))
        )
    }
}
