/*
 * Handles activity results for LoginActivity, choosing its action by the mode fixed at
 * construction. Mode 0 calls onRetry whatever the result code, and mode 1 calls it only on
 * RESULT_OK. Mode 2 parses the returned intent's JSON into AliPass and sends the login again with
 * its token, sig and csessionid. Any other mode passes whether the result was RESULT_OK to
 * LoginActivity.onLoadingChanged and, for code -414, opens ResetPasswordRequestActivity.
 */
package com.callaria.app.ui.login.oldLogin

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import com.callaria.app.FConstant
import com.callaria.app.data.model.AliPass
import com.callaria.app.ui.login.ResetPasswordRequestActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FIntentLaunchActivity6
import com.walletconnect.ServerReplies
import com.walletconnect.LoginViewModel
import com.walletconnect.SecureFileStore
import com.walletconnect.ApiServices
import com.walletconnect.DataExtra
import androidx.activity.result.ActivityResultCallback
import com.walletconnect.LoadingStateConsumer

class LoginResultHandler(private val loginActivity: LoginActivity, private val mode: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(o: ActivityResult) {
        when(mode){
            0 -> {
                val result = o as ActivityResult
                loginActivity.onRetry()
            }
            1 -> {
                val result = o as ActivityResult
                // A non-OK result, RESULT_CANCELED included, leaves the screen unchanged.
                if (Activity.RESULT_OK == result.resultCode) loginActivity.onRetry()
            }
            2 -> {
                val result = o as ActivityResult
                if (Activity.RESULT_OK == result.resultCode) {
                    // When the result carries no data intent, this branch does nothing. The view
                    // model cast below throws ClassCastException unless the activity's view model
                    // is a LoginViewModel.
                    result.data?.let {
                        (loginActivity.viewModel as LoginViewModel)
                            .let { viewModel ->
                                val aliPass: AliPass = FConstant.gson
                                    .fromJson(DataExtra.text(it), AliPass::class.java)
                                // The password is decrypted from viewModel.encryptedPassword with
                                // a key built from FPreference.baseKey, and the !! throws if
                                // createKey returns null. The email is trimmed before sending.
                                // Success goes to LoginViewModelLogin2 and errors go to
                                // LoginViewModelLogin3.
                                val disposable =
                                    ServerReplies.unwrap(viewModel.networkThreadSingle(
                                        ApiServices.apiV1().login(
                                            viewModel.email.value.toString().trim(),
                                            SecureFileStore(viewModel.activity).let { helper ->
                                                String(
                                                    helper.decrypt(
                                                        viewModel.encryptedPassword,
                                                        helper.createKey(FPreference.baseKey)!!
                                                    )
                                                )
                                            },
                                            aliPass.token,
                                            aliPass.sig,
                                            aliPass.csessionid
                                        ),
                                        LoadingStateConsumer(viewModel.loading, 0)
                                    )).subscribe(
                                        LoginViewModelLogin2(
                                            viewModel
                                        ), LoginViewModelLogin3(
                                            viewModel
                                        )
                                    )
                                // The subscription is handed to the view model so that it holds it
                                // alongside its other requests.
                                viewModel.addDisposable(disposable)
                            }
                    }
                }
            }
            else -> {
                val result = o as ActivityResult
                // Only RESULT_OK (-1) gives true. RESULT_CANCELED (0), -414 and every other code
                // give false, and onLoadingChanged runs before the -414 check below.
                val loading = if (Activity.RESULT_OK == result.resultCode) true else false
                loginActivity.onLoadingChanged(loading)
                // -414 is the code SmsActivity.onLoadingChanged(false) sets. Here the
                // reset-password intent is passed to FIntentLaunchActivity6 before it is started.
                if (-414 == result.resultCode) {
                    val smsIntent = Intent(loginActivity, ResetPasswordRequestActivity::class.java)
                    FIntentLaunchActivity6.invoke(smsIntent)
                    loginActivity.startActivity(smsIntent, null)
                }
            }
        }
    }
}
