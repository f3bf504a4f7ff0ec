package com.callaria.app.ui.splash

import com.walletconnect.c93
import com.walletconnect.e92
import com.walletconnect.h2
import com.walletconnect.mi

class PushTokenListener(val viewModel: SplashViewModel) : e92 {

    override fun onComplete(task: c93) {
        if (task.j()) {
            // A successful task's result is used as a String push token.
            val token = (task.h() as String).toString()

            val disposable = viewModel.networkThreadSingle(
                mi.b().createPushKey(token), null)
                .subscribe(
                    { h2.r(token) },
                    { it.printStackTrace() }
                )

            viewModel.addDisposable(disposable)

            h2.r(token)
        } else {
            // A failed task produces no token and nothing is sent.
            task.g()
        }
    }
}
