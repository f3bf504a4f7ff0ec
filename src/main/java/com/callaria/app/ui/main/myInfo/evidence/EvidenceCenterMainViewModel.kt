/*
 * Turns one VerifyName entry into a refund request model. The constructor sets the screen title
 * and copies the entry's transaction fields into refundDeposit. When tradrIdx is positive, it also
 * fetches the deposit details from the API. Fetched details are posted to depositInfoLive, and
 * errors are posted to singleLiveEvent.
 */
package com.callaria.app.ui.main.myInfo.evidence

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.data.model.VerifyName
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class DepositRefundViewModel(
    application: Application,
    data: VerifyName
) : BaseViewModel(application) {

    val depositInfoLive = MutableLiveData<RefundDeposit>()

    /**
     * The reference is never replaced, and only its fields are filled during init, so anything
     * holding it sees the copied values.
     */
    val refundDeposit: RefundDeposit = RefundDeposit()

    init {
        AppLog.debug(data)
        data.setEnabled()
        message.set(activity.getString(R.string.deposit_refund))

        refundDeposit.txId = data.trTxId
        refundDeposit.txStatus = data.tradStatus
        refundDeposit.trVolume = data.trVolume
        refundDeposit.code = data.code
        refundDeposit.cidx = data.trCidx
        refundDeposit.tradIdx = data.tradIdx
        refundDeposit.trackUrl = data.trackUrl
        refundDeposit.fromAddr = data.fromAddr
        refundDeposit.seToken = data.seToken

        // Deposit details are only loaded when a deposit index is present
        if (data.tradrIdx > 0)
            // The subscription is given to addDisposable. When tradrIdx is zero or negative, no
            // request is made and depositInfoLive keeps no value.
            addDisposable(
                ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getDepositInfo(data.tradrIdx), LoadingStateConsumer(loading, 22)))
                    .subscribe(depositInfoLive::postValue, singleLiveEvent::postValue)
            )
    }

}
