/*
 * Handles a login response for LoginViewModel, with the kind chosen at construction deciding the
 * follow-up. Kind 0 logs the value and marks the login as done and successful. Any other kind
 * starts the wallet and user-info workers and logs the repository in with its cached myInfo. It
 * then registers the FCM key with the push server, adding that subscription to the view model.
 */
package com.callaria.app.ui.login

import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.MyInfoWorker
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.walletconnect.FunctionConsumer7
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import io.reactivex.functions.Consumer

class LoginResponseConsumer(
    val viewModel: LoginViewModel,
    val kind: Int,
) : Consumer<Any?> {
    override fun accept(any: Any?) {
        when (kind) {
            0 -> {
                AppLog.debug(any)
                viewModel.loginDone.set(true)
                viewModel.loginSuccess.value = true
            }
            else -> {
                AppLog.debug(any)
                WalletWorker.start(viewModel.activity)
                val repository = MyRepository.getInstance()
                // The profile comes from the repository's cached myInfo, not from the response
                // value, which is only logged.
                val myInfo = repository.myInfo
                MyRepository.login(viewModel.activity, myInfo)
                MyInfoWorker.start(viewModel.activity)
                // register token to push server
                val single = viewModel.networkThreadSingle(
                    ApiServices.apiV1().createPushKey(FPreference.fcmKey),
                    LoadingStateConsumer(viewModel.loading, 12)
                ).doFinally { viewModel.liveData.value = true }
                val disposable = single.subscribe(
                    FunctionConsumer7(18, LoginNewViewModelLoginBio3),
                    FunctionConsumer7(19, LoginNewViewModelLoginBio4)
                )
                viewModel.addDisposable(disposable)
            }
        }
    }
}
