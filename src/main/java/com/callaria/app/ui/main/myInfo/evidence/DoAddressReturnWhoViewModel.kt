/*
 * Backs a refund screen built from a RefundDeposit. On creation it requests the RETURN_WHO terms
 * and then fills the deposit and coin data. If the deposit has a positive tradrIdx, it first
 * fetches the full deposit, merges in local fields and then loads coins; otherwise it loads coins
 * at once. Results go into the LiveData fields, and every request error is posted to
 * singleLiveEvent.
 */
package com.callaria.app.ui.main.myInfo.evidence

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.base.SingleLiveEvent
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.data.model.TermOf
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class DoAddressReturnWhoViewModel(application: Application, data: RefundDeposit)
    : BaseViewModel(application) {
    val refundDeposit = data
    val scaleListener = ObservableField<(Int, Int) -> Unit>()
    val progress = ObservableFloat(1f)
    val depositLiveData = MutableLiveData<RefundDeposit>(data)
    val detailText = MutableLiveData<String>("")
    val phoneText = MutableLiveData<String>("")
    val addressText = MutableLiveData<String>("")
    val zipText = MutableLiveData<String>("")
    val bankText = MutableLiveData<String>("")
    val accountText = MutableLiveData<String>("")
    val memoText = MutableLiveData<String>("")
    val nameText = MutableLiveData<String>("")
    @JvmField
    val coinLiveData = MutableLiveData<Coin>()
    val termsLiveData = MutableLiveData<TermOf>()
    @JvmField
    val loading6 = ObservableBoolean(false)
    val tagged = ObservableBoolean(false)
    val depositLoaded = MutableLiveData<Boolean>(false)

    init {
        MutableLiveData<String>("")
        message.set(activity.getString(R.string.refund))

        // Runs alongside the deposit and coin requests, so the terms may arrive before or after
        // the coin data.
        ServerReplies.unwrap(ApiServices.etcApi().getTerm(FConstant.TermType.RETURN_WHO.value)
                .networkThread(LoadingStateConsumer(loading, 13)))
                .subscribe(
                        { termsLiveData.value = it },
                        { singleLiveEvent.value = it }
                ).let { addDisposable(it) }

        AppLog.debug(data)
        depositLiveData.value = data
        data.setEnabled()
        // The listener turns a width into a progress value of 1 minus |width|/maxWidth, so
        // maxWidth 200 with width 50 or -50 gives 0.75, and width 0 gives 1.
        scaleListener.set { maxWidth: Int, width: Int ->
            val o: Float = 1f - (Math.abs(width).toFloat() / maxWidth)
            progress.set(o)
        }

        // A tradrIdx of 0 or less skips the deposit fetch, and the screen keeps the deposit passed
        // in.
        if (data.tradrIdx > 0) {
            ServerReplies.unwrap(ApiServices.apiV1().getDepositInfo(depositLiveData.value!!.tradrIdx)
                    .networkThread(LoadingStateConsumer(loading, 14)))
                    .subscribe(
                            { t ->
                                AppLog.debug(t)
                                // The fetched deposit replaces the passed-in one, so the fields
                                // below are copied back from refundDeposit to keep the local
                                // values over the server's.
                                depositLiveData.value = t
                                depositLiveData.value?.run {
                                    setEnabled()
                                    //merge data
                                    cidx = refundDeposit.cidx
                                    trVolume = refundDeposit.trVolume
                                    code = refundDeposit.code
                                    trackUrl = refundDeposit.trackUrl
                                    // depositLoaded becomes true only on this success path, never
                                    // when tradrIdx is 0 or less.
                                    depositLoaded.value = true
                                    loadSubCoins()
                                }
                            },
                            {
                                // On failure the error is posted and loadSubCoins is never called,
                                // so coinLiveData stays unset.
                                singleLiveEvent.value = it
                            }
                    ).let { addDisposable(it) }
        } else {
            loadSubCoins()
        }
    }

    fun loadSubCoins() {
        // Relies on depositLiveData holding a value, which holds because it starts with the
        // constructor's deposit.
        ApiServices.apiV1().getCoins(depositLiveData.value!!.cidx)
                .compose(DataTypeTransformer())
                .networkThread(LoadingStateConsumer(loading, 12))
                .subscribe(
                        { t ->
                            AppLog.debug(t)
                            t.run {
                                // Only tagYn values "Y" or "true" set the tag flag, so "N", "yes",
                                // null or "" leave it false.
                                tagged.set(!tagYn.isNullOrEmpty() && (tagYn == "Y" || tagYn == "true"))
                                coinLiveData.value = t
                            }
                        },
                        { t ->
                            singleLiveEvent.value = t
                        }
                ).let { addDisposable(it) }
    }

    /**
     * Wraps singleLiveEvent as a function that posts any Throwable it receives to that event.
     */
    private class SendErrorHandler(private val singleLiveEvent: SingleLiveEvent<Any>) : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            singleLiveEvent.value = error
        }
    }

    private object StackTraceReporter : (Throwable) -> Unit {
        override fun invoke(error: Throwable) {
            error.stackTrace
        }

    }
}
