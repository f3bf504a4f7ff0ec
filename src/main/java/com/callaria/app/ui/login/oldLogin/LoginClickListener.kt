/*
 * Handles clicks for three login screens, chosen by kind. Kind 0 tells OtpActivity that loading
 * ended, and kind 1 tells SmsActivity the same. Any other kind serves LoginActivity. There the
 * right_ view opens ResetPasswordRequestActivity and closes the login screen. Any other view sends
 * the trimmed email to nextChangePw through networkThreadSingle, with loading shown by
 * LoadingStateConsumer. The reply is unwrapped by ServerReplies, and success and failure go to
 * handlers bound to the view model, which also keeps the subscription.
 */
package com.callaria.app.ui.login.oldLogin

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.ui.login.ResetPasswordRequestActivity
import com.callaria.app.util.FIntentLaunchActivity6
import com.walletconnect.FunctionConsumer7
import com.walletconnect.LoginViewModel
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class LoginClickListener(
    val activity: BaseActivity,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // Each cast throws ClassCastException if kind does not match the activity it was built
            // with.
            0 -> (activity as OtpActivity).onLoadingChanged(false)
            1 -> (activity as SmsActivity).onLoadingChanged(false)
            else -> {
                val loginActivity = activity as LoginActivity
                if (view.id == R.id.right_) {
                    val configure = FIntentLaunchActivity6
                    val intent = Intent(loginActivity, ResetPasswordRequestActivity::class.java)
                    configure.invoke(intent)
                    loginActivity.startActivity(intent, null)
                    // Finishing removes the login screen from the back stack, so Back from the
                    // reset screen does not return here.
                    loginActivity.finish()
                } else {
                    val loginViewModel = loginActivity.viewModel as LoginViewModel
                    val single = ServerReplies.unwrap(
                        loginViewModel.networkThreadSingle(
                            ApiServices
                                .apiV1()
                                .nextChangePw(
                                    loginViewModel.email.value.toString().trim().toString()
                                ),
                            LoadingStateConsumer(loginViewModel.loading, 1)
                        )
                    )
                    val onSuccess =
                        LoginViewModelOnNextChange2(loginViewModel)
                    val successConsumer = FunctionConsumer7(2, onSuccess)
                    val onError =
                        LoginViewModelOnNextChange3(loginViewModel.errorEvent)
                    val disposable = single.subscribe(successConsumer, FunctionConsumer7(3, onError))
                    // The view model owns the disposable, so clearing it cancels a request still
                    // in flight.
                    loginViewModel.addDisposable(disposable)
                }
            }
        }
    }
}
