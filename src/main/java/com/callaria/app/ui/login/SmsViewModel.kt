package com.callaria.app.ui.login

import android.app.Application
import com.callaria.app.R
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.walletconnect.h2
import com.walletconnect.j42
import com.walletconnect.jp2
import com.walletconnect.mi
import com.walletconnect.ru
import com.walletconnect.vr2

/**
 * Sending starts enabled, and the button label is read from resources at construction.
 */
class SmsViewModel(application: Application) : BioAuthViewModel(application) {
    val sendEnabled = j42(true)
    val sendButtonLabel = j42(activity().getString(R.string.send_sms_number))
    val phone = j42("")
    val smsCode = j42("")

    init {
        title.e(activity().getString(R.string.sms_certify))
    }

    /**
     * Same sequence as OtpViewModel.setLogin. It does not check supportedMeans and does not delete
     * credentials.
     */
    fun setLogin(myInfo: MyInfo) {
        super.onUserInfoChanged(myInfo)
        h2.r(myInfo)
        WalletWorker.start(activity())
        MyRepository.instance.s(activity(), myInfo)
        // register token to push server
        val single = networkThreadSingle(
            mi.b().createPushKey(FPreference.fcmKey),
            ru(loading, 20)
        ).doFinally(vr2(0, this))
        val disposable = single.subscribe(
            jp2(4, `SMSNewViewModel$setLogin$1$3`.INSTANCE),
            jp2(5, `SMSNewViewModel$setLogin$1$4`.INSTANCE)
        )
        addDisposable(disposable)
    }
}
