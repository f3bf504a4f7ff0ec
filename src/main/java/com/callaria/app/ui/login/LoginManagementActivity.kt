/*
 * Manages how the user logs in. On start it asks the FIDO API whether the locally stored
 * credential id is still known; with no stored id it falls back to id and password login. Reset
 * asks the server to delete the stored credential. Complete starts biometric registration only in
 * id and password mode and otherwise shows an error toast. Network calls go through the view
 * model's networkThreadSingle with a LoadingStateConsumer, and each subscription is added to the
 * view model's disposables. Registration results go to ActivityResultHandler with this activity
 * and 1.
 */
package com.callaria.app.ui.login

import android.view.View
import android.widget.Toast
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.FidoCredential
import com.callaria.app.util.FPreference
import com.walletconnect.FunctionConsumer7
import com.walletconnect.LoginManagementViewModel
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import kotlinx.coroutines.launch

class LoginManagementActivity : BaseActivity() {
    val credentialLauncher =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ActivityResultHandler(this, 1))

    override fun initData() {
        initViewModelWithApplication(
            LoginManagementViewModel::class.java,
            R.layout.activity_login_management
        )
    }

    override fun initView() {
        val loginViewModel = viewModel as LoginManagementViewModel
        val preference = FPreference
        // Only a stored credential id can be checked against the server
        if (preference.localCredentialId.length > 0) {
            val single = loginViewModel.networkThreadSingle(
                    ApiServices.fidoApi().getCredentials(preference.localCredentialId),
                    LoadingStateConsumer(loginViewModel.loading, 3)
                )
            // Success goes to LoginResultConsumer with 0. Failure goes to
            // LoginManagementViewModelGetCredentials3, which switches to id and password login and
            // clears the stored id.
            val disposable = single.subscribe(
                LoginResultConsumer(loginViewModel, 0),
                FunctionConsumer7(4, LoginManagementViewModelGetCredentials3(loginViewModel))
            )
            loginViewModel.addDisposable(disposable)
        } else {
            // With no credential id, no server call is made and id and password login is selected
            // directly.
            loginViewModel.loginType.set(FConstant.LoginType.ID_PW.code)
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.reset_ -> {
                val loginViewModel = viewModel as LoginManagementViewModel
                val single = loginViewModel.networkThreadSingle(
                        ApiServices.fidoApi().deleteCredentials(
                            FidoCredential(FPreference.localCredentialId)
                        ),
                        LoadingStateConsumer(loginViewModel.loading, 4)
                    )
                // Success goes to LoginResultConsumer with 1, and any error is posted to the view
                // model's errorEvent.
                val disposable = single.subscribe(
                    LoginResultConsumer(loginViewModel, 1),
                    FunctionConsumer7(5, LoginManagementViewModelDeleteLocalCredentialId3(loginViewModel.errorEvent))
                )
                loginViewModel.addDisposable(disposable)
            }
            R.id.complete_ -> {
                // Biometric registration is offered only from id and password mode; any other
                // login type gets the error toast.
                if ((viewModel as LoginManagementViewModel).loginType.get() == FConstant.LoginType.ID_PW.code) {
                    (viewModel as LoginManagementViewModel).startBioRegistration { response ->
                        // Ask the view model for the FIDO registration intent and hand it to the system
                        lifecycleScope.launch {
                            val pendingIntent = (viewModel as LoginManagementViewModel).buildRegistrationIntent(response)
                            // A null intent leaves the screen as it is.
                            if (pendingIntent != null) {
                                credentialLauncher.launch(IntentSenderRequest.Builder(pendingIntent).build())
                            }
                        }
                    }
                } else {
                    Toast.makeText(this, R.string.error_content, Toast.LENGTH_SHORT).show()
                }
            }
            else -> super.onSingleClick(v)
        }
    }

}
