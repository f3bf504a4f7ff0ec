/*
 * Runs after a successful SMS request: it disables sending and starts a one-per-second tick stream
 * on the view model's threads.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.base.networkThreadFlowable
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.WithdrawalOtpViewModel
import com.walletconnect.KotlinFunctionPredicate
import com.walletconnect.WithdrawalScreenAction
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class CoinDoWithdrawalOtpViewModelGetSmsValidators4(val viewModel: WithdrawalOtpViewModel) : (Unit) -> Unit {

    /**
     * Interval emits 0 at once, so the label shows 03:00 immediately. takeUntil lets tick 180
     * (00:00) through and then completes, giving 181 ticks in all, after which
     * WithdrawalScreenAction(viewModel, 2) runs.
     */
    override fun invoke(it: Unit) {
        viewModel.isSendEnabled.set(false)
        // one tick per second until the three-minute countdown ends
        val disposable = viewModel.networkThreadFlowable(Flowable.interval(0L, 1L, TimeUnit.SECONDS).onBackpressureDrop())
            .doOnNext(KotlinFunctionConsumer(7, CoinDoWithdrawalOtpViewModelTimeStart1(viewModel)))
            .takeUntil(KotlinFunctionPredicate(3, CoinDoWithdrawalOtpViewModelTimeStart2()))
            .doOnComplete(WithdrawalScreenAction(viewModel, 2))
            .subscribe()
        viewModel.addDisposable(disposable)
    }
}
