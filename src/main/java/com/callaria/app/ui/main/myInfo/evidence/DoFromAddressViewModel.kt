/*
 * Holds the state behind DoFromAddressActivity. On creation it requests the FROM_ADDRESS term text
 * and, when tradrIdx is positive, the server copy of the deposit. Results land in the LiveData
 * fields that the activity observes, and errors go to singleLiveEvent. send posts the edited
 * deposit and sets liveData to true on success.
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
import com.callaria.app.data.FResponse
import com.walletconnect.ApiRequests
import io.reactivex.Single
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DoFromAddressViewModel(
    application: Application,
    data: RefundDeposit
) : BaseViewModel(application) {

    /**
     * Keeps the deposit passed in, so onDepositInfo can restore fields after data is replaced by
     * the server copy.
     */
    val deposit = data
    val progressListener = ObservableField<(Int, Int) -> Unit>()
    /**
     * Starts at 1 and is lowered through progressListener, which drops the sign of offset. For
     * example, total 200 and offset -50 give 1 - 50/200 = 0.75.
     */
    val progress = ObservableFloat(1f)
    val data = MutableLiveData(data)
    val term = MutableLiveData<TermOf>()
    val loadedDeposit = MutableLiveData(false)

    init {
        message.set(activity.getString(R.string.refund))
        ServerReplies.unwrap(networkThreadSingle(ApiServices.etcApi().getTerm(FConstant.TermType.FROM_ADDRESS.value), LoadingStateConsumer(loading, 20)))
            .subscribe(
                term::setValue,
                singleLiveEvent::setValue)
            .also { addDisposable(it) }
        AppLog.debug(data)
        this.data.value = data
        data.setEnabled()
        // Progress shrinks as the offset grows relative to the total
        progressListener.set { total: Int, offset: Int ->
            progress.set(1.0f - Math.abs(offset).toFloat() / total)
        }
        when {
            // With tradrIdx of 0 or less, no deposit request is made, so loadedDeposit stays false
            // and the activity never fills its fields.
            data.tradrIdx > 0 -> {
                val api = ApiServices.apiV1()
                ServerReplies.unwrap(networkThreadSingle(api.getDepositInfo(this.data.value!!.tradrIdx), LoadingStateConsumer(loading, 19)))
                    .subscribe(
                        ::onDepositInfo,
                        singleLiveEvent::setValue)
                    .also { addDisposable(it) }
            }
        }
    }

    private fun onDepositInfo(result: RefundDeposit) {
        AppLog.debug(result)
        data.value = result
        // The server object replaces data, but trVolume, code, fromAddr and trackUrl are copied
        // back from the constructor deposit. Those four always keep the values the screen was
        // opened with, and loadedDeposit is set only after the copy.
        data.value?.apply {
            setEnabled()
            trVolume = deposit.trVolume
            code = deposit.code
            fromAddr = deposit.fromAddr
            trackUrl = deposit.trackUrl
        }
        loadedDeposit.value = true
    }

    fun send(data: RefundDeposit) {
        val map = HashMap<String, RequestBody>()
        // The deposit goes out as a single form part named refundDeposit holding its Gson JSON.
        // Every other optional sendDeposit argument is null.
        map["refundDeposit"] = FConstant.gson.toJson(data).toRequestBody(MultipartBody.FORM)
        val api = ApiServices.apiV1()
        @Suppress("UNCHECKED_CAST")
        ServerReplies.unwrap(networkThreadSingle(ApiRequests.sendDeposit(api, map, null, null, null, null, null, 510) as Single<FResponse<Any>>, LoadingStateConsumer(loading, 21)))
            .subscribe(
                { liveData.value = true },
                singleLiveEvent::setValue)
            .also { addDisposable(it) }
    }
}
