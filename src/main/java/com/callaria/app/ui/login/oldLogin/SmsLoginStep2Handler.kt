package com.callaria.app.ui.login.oldLogin

import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.WalletWorker
import com.callaria.app.util.FPreference
import com.walletconnect.h23
import com.walletconnect.j23
import com.walletconnect.mi

/**
 * Unlike the OTP handler, MyInfo goes straight to MyRepository.s and is not stored on the view
 * model.
 */
class SmsLoginStep2Handler(private val receiver: j23) : (MyInfo) -> Unit {
        override fun invoke(myInfo: MyInfo) {
            receiver.let { viewModel ->
                WalletWorker.schedule(viewModel.activity)
                MyRepository.s(viewModel.activity, myInfo)
                val disposable = viewModel
                    .networkThreadSingle(
                        mi
                            .b()
                            .createPushKey(FPreference.fcmKey2), ConclusionViewModel(viewModel.loading, 8)
                    )
                    .doFinally(
                        h23(
                            0,
                            viewModel
                        )
                    )
                    .subscribe(
                        SmsOnDataResponseHandler,
                        SmsOnDataErrorHandler
                    )
                viewModel.addDisposable(disposable)
            }
        }
    }
