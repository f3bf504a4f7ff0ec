/*
 * Starts the SMS countdown. It disables the SMS button and emits a tick every second from zero.
 * TimeStartTick writes each remaining time, the countdown stops once TimeStartFinished matches,
 * and ViewAction runs on completion. The subscription is handed to the view model.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.base.BaseViewModel
import com.walletconnect.ViewAction

import io.reactivex.Flowable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import java.util.concurrent.TimeUnit

class SmsValidatorsStart internal constructor(private val viewModel: CoinDoWithdrawalStep2ViewModel) :
    Consumer<Any?> {
    override fun accept(`object`: Any?) {
        viewModel.smsEnabled.set(false)

        val flowable = Flowable.interval(0, 1, TimeUnit.SECONDS)
            .onBackpressureDrop()
        val subscribe: Disposable = BaseViewModel.networkThreadFlowable(viewModel, flowable)
            .doOnNext(TimeStartTick(viewModel))
            .takeUntil(TimeStartFinished())
            .doOnComplete(ViewAction(viewModel, 1))
            .subscribe()
        viewModel.addDisposable(subscribe)
    }
}
