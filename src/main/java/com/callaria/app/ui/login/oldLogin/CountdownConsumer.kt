/*
 * For kinds 0 to 8 it passes an incoming Boolean to an ObservableBoolean; for any other kind it
 * runs a countdown for the SMS screen. The countdown turns enabled5 off and emits a tick every
 * second, starting at once. Each tick goes to SmsTimeStartTickHandler, ticking stops through
 * takeUntil with SmsTimeStartFilter, and ResendActionHandler runs when the countdown completes.
 * The subscription is handed to the view model.
 */
package com.callaria.app.ui.login.oldLogin

import androidx.databinding.ObservableBoolean
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.networkThreadFlowable
import com.walletconnect.FunctionConsumer7
import com.walletconnect.ResendActionHandler
import com.walletconnect.SmsViewModel
import com.walletconnect.i23
import io.reactivex.Flowable
import io.reactivex.functions.Consumer
import java.util.concurrent.TimeUnit

class CountdownConsumer(
    val target: Any,
    val kind: Int
) : Consumer<Any?> {

    // Kinds 0-8 forward the value to an ObservableBoolean; any other kind starts the one-second countdown.
    override fun accept(value: Any?) {
        when (kind) {
            // The casts throw if target is not an ObservableBoolean, or if value is null or not a
            // Boolean.
            0,1,2,3,4,5,6,7,8 -> (target as ObservableBoolean).set(value as Boolean)
            else -> {
                val smsViewModel = target as SmsViewModel
                smsViewModel.enabled5.setValue(false)
                val flowable: Flowable<Long> = Flowable
                    .interval(0.toLong(), 1.toLong(), TimeUnit.SECONDS)
                    .onBackpressureDrop()
                val scheduledFlowable: Flowable<Long> = smsViewModel.networkThreadFlowable(flowable)
                val onTick = SmsTimeStartTickHandler(smsViewModel)
                val tickingFlowable: Flowable<Long> = scheduledFlowable.doOnNext(FunctionConsumer7(16, onTick))
                val stopCondition = SmsTimeStartFilter()
                val countdown =
                    tickingFlowable.takeUntil(i23(stopCondition)).doOnComplete(ResendActionHandler(1, smsViewModel))
                val disposable = countdown.subscribe()
                // Ties the countdown's lifetime to the view model's disposables.
                smsViewModel.addDisposable(disposable)
            }
        }
    }
}
