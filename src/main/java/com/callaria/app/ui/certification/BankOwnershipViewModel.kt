package com.callaria.app.ui.certification

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.callaria.app.base.networkThreadFlowable
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.MyBank
import com.callaria.app.util.FPreference
import com.walletconnect.ServerReplies
import com.walletconnect.IdentifyBaseViewModel
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class BankOwnershipViewModel(application: Application, data: Identify) : IdentifyBaseViewModel(application, data) {
    var bank: MyBank? = null
    val maxRetries = 3

    val timerRunning = ObservableBoolean(false)
    val submitting = ObservableBoolean(false)
    val timerText = MutableLiveData("00:00")
    val retryCount = ObservableInt(0)
    val bankList = ObservableArrayList<String>()

    /** The code digits typed so far, as the step's binding reads them. */
    val inputDigits get() = bankList
    val businessOrCorporation = MutableLiveData("")
    val registrationNumber = MutableLiveData("")


    override fun onCleared() {
        super.onCleared()
    }

    /**
     * 결과를 서버에 전송한다
     */
    fun submitOwnership() {
        // An attempt is used up before the request is sent, so a failed call still counts.
        retryCount.set(retryCount.get() - 1)//시도횟수를 감소시킨다
        addDisposable(
                ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().setOwnership(identify.bankCode!!, identify.bankAccount!!, identify.uuidx, identify.name!!), LoadingStateConsumer(loading, 27)))
                        .map { it }
                        .subscribe({
                            // On success the reply (the 1-won transfer's trade) is saved with its
                            // 30-minute window and the timer starts.
                            OwnershipSuccessHandler(this)(it)
                        }, {
                            errorEvent.value = it
                        })
        )
    }

    /**
     * 타이머를 실행한다
     */
    fun startTimer() {
        //이미 요청된 것이 있으면 남은 시간을 기준으로 계산한다
        val cache = FPreference
        // Whole seconds between the two stored times. 90500 ms gives 90, shown as 01:30.
        val remaining = (cache.bankTime - cache.requestTime) / 1000
        AppLog.debug(remaining)
        // Zero or less means no request is pending, so verification runs immediately.
        if (remaining > 0) {//아직 남아 있으므로 지속한다
            bank = cache.bank
            timerRunning.set(true)
            addDisposable(
                    networkThreadFlowable(Flowable.interval(0, 1, TimeUnit.SECONDS).onBackpressureDrop())
                            .doOnNext {
                                // Ticks count 0, 1, 2 from the start, so the text begins at the
                                // full remaining time and ends at 00:00.
                                val timer = remaining - it
                                timerText.value = String.format("%02d:%02d", timer / 60, timer % 60)
                                // While the timer runs, attempts that reach zero are refilled to
                                // maxRetries.
                                if (retryCount.get() <= 0) {
                                    retryCount.set(maxRetries)
                                }
                            }.doOnSubscribe {
                                loading.set(true)
                            }
                            .takeUntil { it >= remaining }//모든 처리가 완료되었으면 종료한다.
                            .doOnComplete {
                                timerRunning.set(false)
                            }.subscribe()
            )
        } else {
            //바로 검증 프로세스를 진행한다.
            submitOwnership()
        }
    }

    /** The 1-won code was accepted: the transfer's trade goes into identify and the step is done (BankDataHandler). */
    fun complete() {
        bank?.let { BankDataHandler(this)(it) }
    }

    /** Stops the countdown (the screen left); the next resume checks the count and starts it again. */
    fun stopTimer() {
        timerRunning.set(false)
        disposables.clear()
    }
}
