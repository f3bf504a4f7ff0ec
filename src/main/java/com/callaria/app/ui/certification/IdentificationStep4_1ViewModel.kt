package com.callaria.app.ui.certification

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.MyBank
import com.callaria.app.util.FPreference
import com.walletconnect.ah1
import com.walletconnect.c0
import com.walletconnect.gg1
import com.walletconnect.h2
import com.walletconnect.j42
import com.walletconnect.ls
import com.walletconnect.mi
import com.walletconnect.ms
import com.walletconnect.qg1
import com.walletconnect.ru
import com.walletconnect.zg1
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class IdentificationStep4_1ViewModel(application: Application, data: Identify) :
    ah1(application, data) {
    public var myBank: MyBank? = null
    public val maxCount: Int = 3
    public val isTimerRunning: ObservableBoolean = ObservableBoolean(false) // 타이머 작동여부 컨트롤 용도
    public val isButtonDisabled: ObservableBoolean = ObservableBoolean(false)
    public val isChecked: ObservableBoolean = ObservableBoolean(false)
    /**
     * Shows "00:00" until the countdown writes its first tick.
     */
    public val timerText: j42 = j42("00:00")

    init {
        j42("")
        j42("")
    }

    public val remainCount: ObservableInt = ObservableInt(0)
    public val bankList: ObservableArrayList<Any> = ObservableArrayList<Any>()

    init {
        i.e(j().getString(R.string.identification))
        k.e(true)
        j.e(true)
    }

    public override fun d() {
        super.d()
    }

    public fun checkCount() {
        val networkThreadSingle = m(mi.b().verifyNumCnt(), ru(g_2, 18))
        val mapper = `IdentificationStep4_1ViewModel$countCheck$2`.INSTANCE
        val single = c0.g(networkThreadSingle.map(qg1(1, mapper)))
        val onSuccess = `IdentificationStep4_1ViewModel$countCheck$3`(this)
        val onError = `IdentificationStep4_1ViewModel$countCheck$4`(f)
        val disposable = single.subscribe(gg1(22, onSuccess), gg1(23, onError))
        this.e(disposable)
    }

    public fun submitOwnership() {
        val remainCount = remainCount
        // Decremented locally before the request is sent, whatever the outcome. There is no lower
        // bound here, so repeated calls can push it below zero.
        remainCount.set(remainCount.get() - 1)
        val single = c0.g(
            m(
                mi.b().setOwnership(
                    m.bankCode, m.bankAccount, m.uuidx, m.name
                ), ru(g_2, 21)
            )
        )
        val mapper = `IdentificationStep4_1ViewModel$setOwnership$2`.INSTANCE
        // The mapper runs on the response before the success or error callbacks see it.
        val networkThreadSingle = single.map(qg1(2, mapper))
        val onSuccess = `IdentificationStep4_1ViewModel$setOwnership$3`(this)
        val onError = `IdentificationStep4_1ViewModel$setOwnership$4`(f)
        val disposable = networkThreadSingle.subscribe(gg1(27, onSuccess), gg1(28, onError))
        this.e(disposable)
    }

    public fun startCountdown() {
        val fPreference = FPreference.instance
        // remaining seconds until the saved deadline
        val n = (fPreference.getBankTime2() - fPreference.getRequestTime2()) / 1000
        h2.r(n)
        // With no time left, the countdown is skipped and the ownership request is sent at once.
        if (n > 0L) {
            myBank = fPreference.getBank2()
            isTimerRunning.set(true)
            val zip = BaseViewModel.networkThreadFlowable(
                this,
                Flowable.interval(0L, 1L, TimeUnit.SECONDS).onBackpressureDrop()
            )
            val onTick = `IdentificationStep4_1ViewModel$timeStart$1`(n, this)
            val doOnNext = zip.doOnNext(gg1(29, onTick))
            val onStart = `IdentificationStep4_1ViewModel$timeStart$2`(this)
            val subscribeConsumer = zg1(0, onStart)
            val doOnSubscribe = doOnNext.doOnSubscribe(subscribeConsumer)
            val isFinished = `IdentificationStep4_1ViewModel$timeStart$3`(n)
            val predicate = ls(2, isFinished)
            // takeUntil still emits the tick that satisfies the predicate, and then completes.
            // That completion fires completeAction.
            val takeUntil = doOnSubscribe.takeUntil(predicate)
            val completeAction = ms(this, 2)
            val subscribe = takeUntil.doOnComplete(completeAction).subscribe()
            this.e(subscribe)
            // Prevents submitOwnership from running while the timer is active.
            return
        }
        this.submitOwnership()
    }
}
