/*
 * Logs a fetched market list and turns it into a Completable that clears the market database and
 * then saves the list.
 */
package com.callaria.app.ui.splash

import com.walletconnect.RxSchedulers
import com.walletconnect.AppLog
import io.reactivex.Completable

internal class MarketListCompletableMapper(private val viewModel: SplashViewModel) : (List<*>) -> Completable {
    override fun invoke(list: List<*>): Completable {
        AppLog.debug(list)
        val repo = viewModel.marketRepository
        // andThen makes saveAll start only after clearAll completes, so the saved rows replace the
        // old ones rather than being wiped.
        return RxSchedulers.ioToMain(repo.database.clearAll()).andThen(
            RxSchedulers.ioToMain(repo.database.saveAll(list))
        )
    }
}
