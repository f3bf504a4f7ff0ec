/*
 * Routes one activity result to the login screen according to the kind given at construction. Kind
 * 0 retries the screen, and kind 1 retries only on RESULT_OK. Kind 2 finishes a password login: it
 * decrypts the password saved by LoginViewModel.storePassword and sends it with the challenge
 * fields carried back in the result intent. Any other kind handles the result after an optional
 * credential delete.
 */
package com.callaria.app.ui.login

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callaria.app.FConstant
import com.callaria.app.data.model.AliPass
import com.callaria.app.util.FPreference
import com.walletconnect.FunctionConsumer7
import com.walletconnect.SecureFileStore
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

/**
 * kind fixes which branch of onActivityResult runs for every result this callback receives: 0, 1,
 * 2, or any other value.
 */
class ActivityResultHandler3(
    val activity: LoginNewActivity,
    val kind: Int,
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(o: ActivityResult) {
        when (kind) {
            // Kind 0 retries whatever the result code is, unlike kind 1.
            0 -> {
                o as ActivityResult
                activity.onRetry()
            }
            1 -> {
                val r = o as ActivityResult
                if (r.resultCode == Activity.RESULT_OK) {
                    activity.onRetry()
                }
            }
            2 -> {
                val r = o as ActivityResult
                if (r.resultCode == Activity.RESULT_OK) {
                    val data = r.data
                    // Without a result intent the login request is never sent, so a cancelled or
                    // empty result does nothing.
                    if (data != null) {
                        val viewModel = activity.viewModel as LoginViewModel
                        // The "_data" extra must hold JSON that Gson can map to AliPass; its
                        // token, sig and csessionid are passed straight into the login call.
                        val aliPass = FConstant.gson.fromJson(data.getStringExtra("_data"), AliPass::class.java)
                        val api = ApiServices.apiV1()
                        val userId = viewModel.userId.value.toString().trim()
                        val encryptedPassword = viewModel.encryptedPassword
                        // decrypt the password stored by storePassword
                        val encryptionHelper = SecureFileStore(viewModel.activity)
                        // The key must be built from the same FPreference.baseKey that
                        // storePassword used, or decryption cannot recover the password; the !!
                        // throws if createKey returns null.
                        val secretKey = encryptionHelper.createKey(FPreference.baseKey)
                        val passwordBytes = encryptionHelper.decrypt(encryptedPassword, secretKey!!)
                        val login = api.login(
                            userId,
                            String(passwordBytes, Charsets.UTF_8),
                            aliPass.token,
                            aliPass.sig,
                            aliPass.csessionid
                        )
                        val single = ServerReplies.unwrap(viewModel.networkThreadSingle(login, LoadingStateConsumer(viewModel.loading, 8)))
                        val disposable = single.subscribe(
                            FunctionConsumer7(10, LoginNewViewModelLoginID2(viewModel)),
                            FunctionConsumer7(11, LoginNewViewModelLoginID3(viewModel))
                        )
                        // Registering the disposable ties the pending login request to the view
                        // model's lifetime.
                        viewModel.addDisposable(disposable)
                    }
                }
            }
            else -> {
                val r = o as ActivityResult
                AppLog.debug(r.resultCode)
                val hasFidoInfo = FPreference.hasFidoDelete
                val resultCode = r.resultCode
                // When hasFidoDelete is false, onLoadingChanged runs from deleteAllCredentials'
                // doFinally, after the delete request ends whether it succeeds or fails. Otherwise
                // it runs at once. RESULT_OK (-1) gives onLoadingChanged(true), and any other code
                // gives false.
                if (!hasFidoInfo) {
                    val viewModel = activity.viewModel as LoginViewModel
                    viewModel.deleteAllCredentials { activity.onLoadingChanged(resultCode == Activity.RESULT_OK) }
                } else {
                    activity.onLoadingChanged(resultCode == Activity.RESULT_OK)
                }
                // A result code of -414 also opens ResetPasswordRequestActivity. In the delete
                // branch this happens before onLoadingChanged, which waits for the delete request.
                if (resultCode == -414) {
                    // move to Reset Password screen
                    val intent = Intent(activity, ResetPasswordRequestActivity::class.java)
                    activity.startActivity(intent, null)
                }
            }
        }
    }
}
