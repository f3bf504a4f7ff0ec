package com.callaria.app.ui.login.oldLogin

import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.walletconnect.gw1
import com.walletconnect.hw1
import com.walletconnect.iw1
import com.walletconnect.mi

class LoginViewModelLogin2(val viewModel: iw1) : (MyInfo) -> Unit {
    override fun invoke(data: MyInfo) {
        data.run {

            // Non-empty supportedMeans means a second login step is needed, and LoginActivity
            // picks it up from p. Otherwise login is complete.
            if (supportedMeans != null && supportedMeans.isNotEmpty()) {
                viewModel.p.i(this)
            } else {

                WalletWorker.startWork(viewModel.activity)

                MyRepository.getInstance().setMyInfo(viewModel.activity, this)

                val fcmKey = FPreference.fcmKey2
                // Success and failure of the push key registration both go to no-op handlers, so
                // neither affects the finished login.
                val single = viewModel.networkThreadSingle(mi.b().createPushKey(fcmKey), LoadingCallback(viewModel.loading, 2)).doFinally(
                    hw1(viewModel, 0)
                )
                val disposable = single.subscribe(gw1(4, LoginViewModelOnData3), gw1(5, LoginViewModelOnData4))
                viewModel.addDisposable(disposable)
            }
        }
    }
}
