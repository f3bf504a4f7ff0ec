/*
 * Holds the SMS verification screen's state and completes a login once a user profile is
 * available. setLogin stores the profile through the base class, starts the wallet worker, logs
 * the repository in and registers the FCM key with the push server. When that request ends,
 * successfully or not, ResendCodeAction runs with this view model.
 */
package com.callaria.app.ui.login

import android.app.Application
import com.callaria.app.R
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import androidx.lifecycle.MutableLiveData
import com.walletconnect.FunctionConsumer7
import com.walletconnect.ResendCodeAction
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class SmsViewModel(application: Application) : BioAuthViewModel(application) {
    val sendEnabled = MutableLiveData(true)
    /**
     * The label is read from resources once, when the view model is created.
     */
    val sendButtonLabel = MutableLiveData(activity.getString(R.string.send_sms_number))
    val phone = MutableLiveData("")
    val smsCode = MutableLiveData("")

    init {
        message.set(activity.getString(R.string.sms_certify))
    }

    fun setLogin(myInfo: MyInfo) {
        super.onUserInfoChanged(myInfo)
        AppLog.debug(myInfo)
        WalletWorker.start(activity)
        MyRepository.login(activity, myInfo)
        // register token to push server
        val single = networkThreadSingle(
            ApiServices.apiV1().createPushKey(FPreference.fcmKey),
            LoadingStateConsumer(loading, 20)
        ).doFinally(ResendCodeAction(0, this))
        val disposable = single.subscribe(
            FunctionConsumer7(4, SmsSetLoginOnResponse),
            FunctionConsumer7(5, SmsSetLoginOnFailure)
        )
        addDisposable(disposable)
    }
}
