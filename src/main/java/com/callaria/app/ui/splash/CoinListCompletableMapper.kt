/*
 * Turns a fetched coin list into a Completable that clears the coin database and then saves the
 * list, each step through RxSchedulers.ioToMain.
 */
package com.callaria.app.ui.splash

import com.walletconnect.RxSchedulers
import io.reactivex.Completable

internal class CoinListCompletableMapper(private val viewModel: SplashViewModel) : (List<*>) -> Completable {
    override fun invoke(list: List<*>): Completable {
        val repo = viewModel.coinRepository
        val completable = RxSchedulers.ioToMain(repo.database.clearAll())
        // Subscribers of coinAllEventSubject get the list as soon as invoke runs, before the
        // returned clear-and-save is subscribed.
        repo.coinAllEventSubject.onNext(list)
        return completable.andThen(
            RxSchedulers.ioToMain(repo.database.saveAll(list))
        )
    }
}
