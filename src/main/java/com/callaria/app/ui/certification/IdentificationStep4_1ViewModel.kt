/*
 * Drives the bank-account ownership check step. checkCount() asks the server how many attempts are
 * left. startCountdown() resumes a pending one-second countdown from times saved in FPreference,
 * or, when none remains, calls submitOwnership() to send the account for checking. The step's
 * state is shared through observables the binding reads, and several of them are exposed under
 * second names. timerText is mirrored into buttonText by an observer registered at construction.
 */
package com.callaria.app.ui.certification

import android.app.Application
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.callaria.app.R
import com.callaria.app.base.networkThreadFlowable
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.MyBank
import com.callaria.app.util.FPreference
import com.walletconnect.IdentificationBaseViewModel
import com.walletconnect.ServerReplies
import com.walletconnect.KotlinFunctionConsumer
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.UntypedFunctionPredicate
import com.walletconnect.ApiServices
import com.walletconnect.CompletionAction
import com.walletconnect.UntypedFunctionMapper
import com.callaria.app.data.FResponse
import io.reactivex.functions.Function
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.FunctionOrConsumerAdapter
import io.reactivex.Flowable
import java.util.concurrent.TimeUnit

class IdentificationStep4_1ViewModel(application: Application, data: Identify) :
    IdentificationBaseViewModel(application, data) {
    /**
     * Filled from FPreference.bank when startCountdown() resumes a countdown.
     */
    public var myBank: MyBank? = null
    public val maxCount: Int = 3
    public val isTimerRunning: ObservableBoolean = ObservableBoolean(false) // 타이머 작동여부 컨트롤 용도
    public val isButtonDisabled: ObservableBoolean = ObservableBoolean(false)
    public val isChecked: ObservableBoolean = ObservableBoolean(false)
    /**
     * The countdown label as "mm:ss". Every value it takes is copied into buttonText.
     */
    public val timerText = MutableLiveData("00:00")


    /**
     * Starts at 0. Each submitOwnership() call lowers it by one before the request is sent, so a
     * failed request still uses an attempt.
     */
    public val remainCount: ObservableInt = ObservableInt(0)
    public val bankList: ObservableArrayList<String> = ObservableArrayList<String>()

    /**
     * Sets the base step's message, checking and enabled flags as soon as the view model is built.
     */
    init {
        message.set(activity.getString(R.string.identification))
        checking.set(true)
        enabled.set(true)
    }

    public override fun onCleared() {
        super.onCleared()
    }

    public fun checkCount() {
        // The remaining-attempt count comes back through RemindCountFunction, and errors go to
        // singleLiveEvent.
        val networkThreadSingle = networkThreadSingle(ApiServices.apiV1().verifyNumCnt(), LoadingStateConsumer(loading, 18))
        val single = ServerReplies.unwrap(networkThreadSingle)
        val onSuccess = RemindCountFunction(this)
        val onError = CountCheckErrorFunction(singleLiveEvent)
        val disposable = single.subscribe(KotlinFunctionConsumer(22, onSuccess), KotlinFunctionConsumer(23, onError))
        this.addDisposable(disposable)
    }

    /**
     * Precondition: identify.bankCode, bankAccount and name must be set. A null in any of them
     * throws NullPointerException before any request is made.
     */
    public fun submitOwnership() {
        val remainCount = remainCount
        remainCount.set(remainCount.get() - 1)
        val single = networkThreadSingle(
                ApiServices.apiV1().setOwnership(
                    identify.bankCode!!, identify.bankAccount!!, identify.uuidx, identify.name!!
                ), LoadingStateConsumer(loading, 21)
            )
        // The mapper (it saves the server's request time) runs on the response before the success
        // or error callbacks see it.
        @Suppress("UNCHECKED_CAST")
        val networkThreadSingle = ServerReplies.unwrap(single.map(UntypedFunctionMapper(2, SaveRequestTimeFunction) as Function<FResponse<MyBank>, FResponse<MyBank>>))
        // Both handlers are wrapped and subscribed together. The subscription is handed to
        // addDisposable.
        val onSuccess = SaveOwnershipFunction(this)
        val onError = OwnershipErrorFunction(singleLiveEvent)
        val disposable = networkThreadSingle.subscribe(KotlinFunctionConsumer(27, onSuccess), KotlinFunctionConsumer(28, onError))
        this.addDisposable(disposable)
    }

    public fun startCountdown() {
        val fPreference = FPreference
        // remaining seconds until the saved deadline
        val n = (fPreference.bankTime - fPreference.requestTime) / 1000
        AppLog.debug(n)
        if (n > 0L) {
            myBank = fPreference.bank
            isTimerRunning.set(true)
            // Emits 0, 1, 2 and so on, one per second, starting immediately. Ticks are dropped if
            // the subscriber falls behind.
            val zip = networkThreadFlowable(
                Flowable.interval(0L, 1L, TimeUnit.SECONDS).onBackpressureDrop()
            )
            val onTick = CountdownTickFunction(n, this)
            val doOnNext = zip.doOnNext(KotlinFunctionConsumer(29, onTick))
            val onStart = StopTimerFunction(this)
            val subscribeConsumer = FunctionOrConsumerAdapter(0, onStart)
            val doOnSubscribe = doOnNext.doOnSubscribe(subscribeConsumer)
            // takeUntil completes the stream after the first tick for which this predicate, built
            // with n, returns true; that tick is still passed on.
            val isFinished = IsTimeUpPredicate(n)
            val predicate = UntypedFunctionPredicate(2, isFinished)
            val takeUntil = doOnSubscribe.takeUntil(predicate)
            val completeAction = CompletionAction(this, 2)
            val subscribe = takeUntil.doOnComplete(completeAction).subscribe()
            this.addDisposable(subscribe)
            // Returns so that a resumed countdown does not also send a new ownership request.
            return
        }
        // Reached when no time is left on a saved countdown, including when the saved times give 0
        // or a negative gap.
        this.submitOwnership()
    }

    // The names the step's Java binding reads (the virtual-account twin, VbankStep3, binds the same roles):
    /** Attempts left. */
    val remindCount get() = remainCount

    /** The request button (cleared while the countdown runs). */
    val buttonEnabled get() = isChecked

    /** The transfer was requested: the notice switches to the code entry and the code boxes show. */
    val noticeSwitched get() = isTimerRunning
    /**
     * Same observable as noticeSwitched, so both follow the timer state together.
     */
    val infoVisible get() = isTimerRunning

    /** The three code digits typed so far. */
    val inputValues get() = bankList

    /** The request button's text: the countdown ("mm:ss"). */
    val buttonText = androidx.databinding.ObservableField<String>("00:00")
    /**
     * Copies each timerText value into the data-binding field the layout reads.
     */
    private val buttonTextSync = androidx.lifecycle.Observer<String> { buttonText.set(it) }

    /**
     * This init block must stay below buttonText and buttonTextSync: initializers run in
     * declaration order, and both must exist before the observer is registered. LiveData passes
     * the current "00:00" to the observer right away.
     */
    init {
        timerText.observeForever(buttonTextSync)
    }
}
