/*
 * Handles a successful first login response. If the MyInfo has a non-empty supportedMeans, it is
 * set on p so LoginActivity can start the second step. Otherwise the login is complete: the worker
 * starts, MyRepository.login is called, and the stored FCM key is sent through createPushKey.
 */
package com.callaria.app.ui.login.oldLogin

import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.walletconnect.FunctionConsumer7
import com.walletconnect.hw1
import com.walletconnect.LoginViewModel
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class LoginViewModelLogin2(val viewModel: LoginViewModel) : (MyInfo) -> Unit {
    override fun invoke(data: MyInfo) {
        data.run {

            if (supportedMeans != null && supportedMeans.isNotEmpty()) {
                viewModel.p.setValue(this)
            } else {

                WalletWorker.startWork(viewModel.activity)

                MyRepository.login(viewModel.activity, this)

                val fcmKey = FPreference.fcmKey
                // The handlers passed here, LoginViewModelOnData3 and LoginViewModelOnData4, are
                // both empty. The subscription is added to the view model's disposables.
                val single = viewModel.networkThreadSingle(ApiServices.apiV1().createPushKey(fcmKey), LoadingStateConsumer(viewModel.loading, 2)).doFinally(
                    hw1(viewModel, 0)
                )
                val disposable = single.subscribe(FunctionConsumer7(4, LoginViewModelOnData3), FunctionConsumer7(5, LoginViewModelOnData4))
                viewModel.addDisposable(disposable)
            }
        }
    }
}
