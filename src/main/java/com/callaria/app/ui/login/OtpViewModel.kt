/*
 * Drives the OTP step of login for one user id and code. verifyOtp posts the token to
 * postLoginStep2 with the means "OTP". The unwrapped reply goes to success and failure handlers
 * bound to this view model. setLogin completes a login from a profile: it stores it through the
 * base class, starts the wallet worker, logs the repository in and registers the FCM key. Both
 * methods hand their subscriptions to addDisposable.
 */
package com.callaria.app.ui.login

import android.app.Application
import androidx.databinding.ObservableInt
import com.callaria.app.R
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import androidx.lifecycle.MutableLiveData
import com.walletconnect.FunctionConsumer7
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class OtpViewModel(application: Application) : BioAuthViewModel(application) {
    val userId = MutableLiveData("")
    val code = MutableLiveData("")
    val timerSeconds = ObservableInt(0)

    init {
        message.set(activity.getString(R.string.otp_certify))
    }

    fun setLogin(myInfo: MyInfo) {
        super.onUserInfoChanged(myInfo)
        AppLog.debug(myInfo)
        WalletWorker.start(activity)
        MyRepository.login(activity, myInfo)
        // register token to push server
        val single = networkThreadSingle(
            ApiServices.apiV1().createPushKey(FPreference.fcmKey),
            LoadingStateConsumer(loading, 14)
        ).doFinally { liveData.value = true }
        val disposable = single.subscribe(
            FunctionConsumer7(22, OTPNewViewModelSetLogin13),
            FunctionConsumer7(23, OTPNewViewModelSetLogin14)
        )
        addDisposable(disposable)
    }

    fun verifyOtp(token: String) {
        val single = ServerReplies.unwrap(
            networkThreadSingle(
                ApiServices.apiV1().postLoginStep2(userId.value.toString(), "OTP", token),
                LoadingStateConsumer(loading, 13)
            )
        )
        val disposable = single.subscribe(
            FunctionConsumer7(20, OTPNewViewModelLoginStep22(this)),
            FunctionConsumer7(21, OTPNewViewModelLoginStep23(this))
        )
        addDisposable(disposable)
    }
}
