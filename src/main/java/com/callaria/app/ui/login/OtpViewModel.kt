package com.callaria.app.ui.login

import android.app.Application
import androidx.databinding.ObservableInt
import com.callaria.app.R
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.walletconnect.c0
import com.walletconnect.dw1
import com.walletconnect.h2
import com.walletconnect.j42
import com.walletconnect.mi
import com.walletconnect.pv
import com.walletconnect.ru

/**
 * timerSeconds starts at 0.
 */
class OtpViewModel(application: Application) : BioAuthViewModel(application) {
    val userId = j42("")
    val code = j42("")
    val timerSeconds = ObservableInt(0)

    init {
        title.e(activity().getString(R.string.otp_certify))
    }

    /**
     * Unlike LoginViewModel.setLogin, this always finishes the login. It does not check
     * supportedMeans and does not delete credentials.
     */
    fun setLogin(myInfo: MyInfo) {
        super.onUserInfoChanged(myInfo)
        h2.r(myInfo)
        WalletWorker.start(activity())
        MyRepository.instance.s(activity(), myInfo)
        // register token to push server
        val single = networkThreadSingle(
            mi.b().createPushKey(FPreference.fcmKey),
            ru(loading, 14)
        ).doFinally(dw1(this, 1))
        val disposable = single.subscribe(
            pv(22, `OTPNewViewModel$setLogin$1$3`.INSTANCE),
            pv(23, `OTPNewViewModel$setLogin$1$4`.INSTANCE)
        )
        addDisposable(disposable)
    }

    fun loginStep2(token: String) {
        val single = c0.g(
            networkThreadSingle(
                mi.b().postLoginStep2(userId.d().toString(), "OTP", token),
                ru(loading, 13)
            )
        )
        val disposable = single.subscribe(
            pv(20, `OTPNewViewModel$loginStep2$2`(this)),
            pv(21, `OTPNewViewModel$loginStep2$3`(this))
        )
        addDisposable(disposable)
    }
}
