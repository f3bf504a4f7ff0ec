/*
 * Runs after the SMS second step succeeds. It schedules WalletWorker, logs the returned MyInfo
 * into MyRepository, then registers FPreference.fcmKey as the push key. ResendActionHandler(0,
 * viewModel) runs in doFinally whether that call succeeds or fails. Both subscribers are empty, so
 * a push-key failure leaves the login in place.
 */
package com.callaria.app.ui.login.oldLogin

import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.walletconnect.ResendActionHandler
import com.walletconnect.SmsViewModel
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

/**
 * Unlike the OTP handler, MyInfo goes straight to MyRepository.login and is not stored on the view
 * model.
 */
class SmsLoginStep2Handler(private val receiver: SmsViewModel) : (MyInfo) -> Unit {
        override fun invoke(myInfo: MyInfo) {
            receiver.let { viewModel ->
                WalletWorker.schedule(viewModel.activity)
                MyRepository.login(viewModel.activity, myInfo)
                // The push-key call passes loading code 8 to LoadingStateConsumer, distinct from
                // the 6 and 7 used by SmsActivity's requests.
                val disposable = viewModel
                    .networkThreadSingle(
                        ApiServices
                            .apiV1()
                            .createPushKey(FPreference.fcmKey), LoadingStateConsumer(viewModel.loading, 8)
                    )
                    .doFinally(
                        ResendActionHandler(
                            0,
                            viewModel
                        )
                    )
                    .subscribe(
                        SmsOnDataResponseHandler,
                        SmsOnDataErrorHandler
                    )
                // The subscription is handed to the view model so that it holds it.
                viewModel.addDisposable(disposable)
            }
        }
    }
