/*
 * Holds the deposit form state for DoForDepositActivity: the RefundDeposit passed in, two image
 * file paths that start empty, the fetched terms and a flag for a loaded deposit. Construction
 * starts the terms request and, when tradrIdx is above zero, a detail request whose result
 * replaces depositLiveData before depositLoaded is set, which the activity observes to fill its
 * form.
 */
package com.callaria.app.ui.main.myInfo.evidence

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.data.model.TermOf
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import kotlin.math.abs

class DoForDepositViewModel(application: Application, data: RefundDeposit) :
    BaseViewModel(application) {
    val refundDeposit = data
    /**
     * Maps a scroll offset to alpha as 1 minus the absolute dy over the total offset: offset 200
     * with dy -50 gives 0.75, and dy 200 gives 0.
     */
    val layoutOffset = ObservableField<Function2<Number, Number, Unit>>()
    val alphaFraction = ObservableFloat(1f)
    val depositLiveData = MutableLiveData(data)
    val file1Path = MutableLiveData("")
    val file2Path = MutableLiveData("")
    val termsLiveData = MutableLiveData<TermOf>()
    val depositLoaded = MutableLiveData(false)

    init {
        message.set(activity.getString(R.string.krw_deposit_reg))
        addDisposable(
            ServerReplies.unwrap(networkThreadSingle(ApiServices.etcApi().getTerm(FConstant.TermType.FOR_DEPOSIT.value), LoadingStateConsumer(loading, 17)))
                .subscribe(
                    {
                        termsLiveData.setValue(it)
                    },
                    {
                        singleLiveEvent.value = it
                    }
                )
        )
        AppLog.debug(data)
        depositLiveData.setValue(data)
        data.setEnabled()
        // Alpha fades with the vertical offset relative to the total range
        layoutOffset.set { offset, dy ->
            alphaFraction.set((1f - abs(dy.toInt()).toFloat() / offset.toInt()))
        }
        // Without a positive tradrIdx no detail request is made and depositLoaded stays false, so
        // the form keeps its empty state.
        if (data.tradrIdx > 0) {
            addDisposable(
                ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getDepositInfo(depositLiveData.value!!.tradrIdx), LoadingStateConsumer(loading, 16)))
                    .subscribe(
                        {
                            onDepositInfo(it)
                        },
                        {
                            singleLiveEvent.value = it
                        }
                    )
            )
        }
    }

    private fun onDepositInfo(result: RefundDeposit) {
        AppLog.debug(result)
        depositLiveData.setValue(result)
        // The server copy keeps its own fields except trVolume, code and trackUrl, which are taken
        // back from the object passed in at construction.
        depositLiveData.value.let {
            it?.setEnabled()
            it?.trVolume = refundDeposit.trVolume
            it?.code = refundDeposit.code
            it?.trackUrl = refundDeposit.trackUrl
        }
        // Set only after the copy above, so the activity's observer sees the merged deposit.
        depositLoaded.setValue(true)
    }
}
