package com.callaria.app.ui.certification

import com.callaria.app.base.networkThreadFlowable
import com.callaria.app.data.FResponse
import com.walletconnect.IdentifyViewModel3
import com.walletconnect.CompletionAction
import io.reactivex.Flowable
import io.reactivex.functions.Predicate
import java.util.concurrent.TimeUnit

class IdentificationOutForeignerStep2ViewModelSend2(private val kg: IdentifyViewModel3) : (FResponse<*>) -> Unit {

    override fun invoke(it: FResponse<*>) {

        // Counts 300 seconds: tick 0 shows "05:00", tick 175 "02:05", tick 300 shows "00:00",
        // completes the stream and triggers CompletionAction(kg, 1). Ticks arriving while busy are dropped.
        val threeMinutes = 300L
        kg.codeSent.set(false)
        kg.verified.set(true)

        // counts down once per second and shows the remaining time as mm:ss
        val disposable = kg.networkThreadFlowable(
            Flowable.interval(0, 1, TimeUnit.SECONDS)
                .onBackpressureDrop()
        )
            .doOnNext {
                (threeMinutes - it).let { second ->
                    kg.phoneNumber.setValue(String.format("%02d:%02d", second / 60 % 60, second % 60))
                }
            }
            .takeUntil(Predicate { it == threeMinutes })
            .doOnComplete(CompletionAction(kg, 1))
            .subscribe()
        kg.addDisposable(disposable)

    }

}
