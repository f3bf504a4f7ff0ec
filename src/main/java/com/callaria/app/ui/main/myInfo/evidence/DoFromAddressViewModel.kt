package com.callaria.app.ui.main.myInfo.evidence

import android.app.Application
import androidx.databinding.ObservableField
import androidx.databinding.ObservableFloat
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.RefundDeposit
import com.callaria.app.data.model.TermOf
import com.walletconnect.c0
import com.walletconnect.h2
import com.walletconnect.ig2
import com.walletconnect.j42
import com.walletconnect.mi
import com.walletconnect.ni
import com.walletconnect.ru
import com.walletconnect.xg1
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

class DoFromAddressViewModel(
    application: Application,
    data: RefundDeposit
) : BaseViewModel(application) {

    val deposit = data
    val progressListener = ObservableField<(Int, Int) -> Unit>()
    val progress = ObservableFloat(1f)
    val data = j42(data)
    val term = j42<TermOf>()
    val loadedDeposit = j42(false)

    init {
        message.set(activity.getString(R.string.refund))
        // The term request runs on every creation, whether or not deposit details are fetched
        // below.
        c0.g(networkThreadSingle(mi.g().getTerm(FConstant.TermType.FROM_ADDRESS.code), ru(loading, 20)))
            .subscribe(
                ig2(27, term::i),
                ig2(28, singleLiveEvent::i))
            .also { addDisposable(it) }
        h2.r(data)
        this.data.i(data)
        data.setEnabled()
        // Progress shrinks as the offset grows relative to the total
        progressListener.set { total: Int, offset: Int ->
            progress.set(1.0f - Math.abs(offset).toFloat() / total)
        }
        when {
            // Details are fetched only for a positive tradrIdx; otherwise loadedDeposit stays
            // false and the screen is never prefilled.
            data.tradrIdx > 0 -> {
                val api = mi.b()
                c0.g(networkThreadSingle(api.getDepositInfo(this.data.d()!!.tradrIdx), ru(loading, 19)))
                    .subscribe(
                        ig2(25, ::onDepositInfo),
                        ig2(26, singleLiveEvent::i))
                    .also { addDisposable(it) }
            }
        }
    }

    private fun onDepositInfo(result: RefundDeposit) {
        h2.r(result)
        data.i(result)
        // These four fields always come from the deposit passed in, overwriting what the fetched
        // result holds.
        data.d()?.apply {
            setEnabled()
            trVolume = deposit.trVolume
            code = deposit.code
            fromAddr = deposit.fromAddr
            trackUrl = deposit.trackUrl
        }
        // Set last, so observers of loadedDeposit read data with the restored fields already in
        // place.
        loadedDeposit.i(true)
    }

    fun send(data: RefundDeposit) {
        val map = HashMap<String, RequestBody>()
        // The whole deposit is sent as one JSON form part named "refundDeposit".
        map["refundDeposit"] = FConstant.gson.toJson(data).toRequestBody(MultipartBody.FORM)
        val api = mi.b()
        c0.g(networkThreadSingle(ni.c(api, map, null, null, null, null, null, 510), ru(loading, 21)))
            .subscribe(
                xg1(this, 4),
                ig2(29, singleLiveEvent::i))
            .also { addDisposable(it) }
    }
}
