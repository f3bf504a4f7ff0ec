/*
 * Runs after the OTP second step succeeds. It stores MyInfo on the view model, schedules
 * WalletWorker, logs in through MyRepository and then registers FPreference.fcmKey as the push
 * key. hw1(viewModel, 1) runs in doFinally once that call ends either way, and both subscribers
 * ignore the outcome.
 */
package com.callaria.app.ui.login.oldLogin

import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.walletconnect.OtpCertifyViewModel
import com.walletconnect.hw1
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class OtpLoginStep2Handler(private val receiver: OtpCertifyViewModel) : (MyInfo) -> Unit {
        override fun invoke(myInfo: MyInfo) {
            receiver.let { viewModel ->
                viewModel.o = myInfo
                WalletWorker.schedule(viewModel.activity)
                // This reads viewModel.o, so it depends on the assignment just above happening
                // first.
                MyRepository.login(viewModel.activity, viewModel.o)
                // A failed push-key call does not undo the login, because its error goes to an
                // empty handler while doFinally still runs.
                val disposable =
                    viewModel.networkThreadSingle(
                        ApiServices.apiV1().createPushKey(FPreference.fcmKey),
                        LoadingStateConsumer(viewModel.loading, 5)
                    ).doFinally(
                        hw1(
                            viewModel,
                            1
                        )
                    )
                        .subscribe(
                            OtpSetLoginResponseHandler,
                            OtpSetLoginErrorHandler
                        )
                viewModel.addDisposable(disposable)
            }
        }
    }
