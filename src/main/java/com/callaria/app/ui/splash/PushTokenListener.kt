/*
 * Receives the outcome of a push token request and, on success, sends the token to the server with
 * createPushKey. The request's disposable is added to the splash view model, so it is released
 * along with it. A failed task sends nothing.
 */
package com.callaria.app.ui.splash

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.walletconnect.AppLog
import com.walletconnect.ApiServices

class PushTokenListener(val viewModel: SplashViewModel) : OnCompleteListener<String> {

    override fun onComplete(task: Task<String>) {
        if (task.isSuccessful) {
            val token = (task.result as String).toString()

            val disposable = viewModel.networkThreadSingle(
                ApiServices.apiV1().createPushKey(token), null)
                .subscribe(
                    { AppLog.debug(token) },
                    { it.printStackTrace() }
                )

            viewModel.addDisposable(disposable)

            AppLog.debug(token)
        } else {
            task.exception
        }
    }
}
