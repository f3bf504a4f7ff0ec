/*
 * Handles the result of a FIDO2 activity launch by reading the serialized PublicKeyCredential from
 * the result intent and acting on it according to the host screen. onActivityResult casts the
 * target to the screen that kind names, then hands off to the shared handleResult, which branches
 * again on the concrete activity type. Error responses lead to UI changes only on
 * LoginNewActivity. Successful credentials go to the registration submitters for the two register
 * screens, or are converted into a FidoAssertion and posted to the server for LoginNewActivity.
 */
package com.callaria.app.ui.login

import android.widget.Toast
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.data.model.FidoAssertion
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.walletconnect.FunctionConsumer7
import com.walletconnect.LoginManagementViewModel
import com.walletconnect.Base64Url
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

// kind: 0 = BioAuthRegisterActivity, 1 = LoginManagementActivity, otherwise LoginNewActivity
class ActivityResultHandler(val target: BaseActivity, val kind: Int) : ActivityResultCallback<ActivityResult> {
    /**
     * Each cast throws ClassCastException if target is not the screen that kind names, so kind
     * must match the activity that registered this callback.
     */
    override fun onActivityResult(p0: ActivityResult) {
        when(kind) {
            0 -> { val activity = target as BioAuthRegisterActivity
                (p0 as ActivityResult).handleResult(activity)
            }
            1 -> { val activity = target as LoginManagementActivity
                (p0 as ActivityResult).handleResult(activity)
            }
            else -> {
                val activity = target as LoginNewActivity
                (p0 as ActivityResult).handleResult(activity)
            }
        }
    }

    /**
     * Written as an extension on ActivityResult so that data refers to the result intent. Each
     * path either returns early, updates view model state, or starts a network call.
     */
    private fun ActivityResult.handleResult(activity: BaseActivity) {
        this.run {
            val createFidoCredentialResult = data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
            // A result with no intent or no extra, such as a cancelled launch, shows the generic
            // error toast and stops before deserialization.
            if (createFidoCredentialResult == null) {
                Toast.makeText(activity, R.string.error_content, Toast.LENGTH_LONG).show()
                return
            }

            val cred = PublicKeyCredential.deserializeFromBytes(createFidoCredentialResult)
            val response = cred.response
            AppLog.debug(cred)
            AppLog.debug(cred.toString())
            // An error response carries a code and message instead of credential data; on the two
            // registration screens it is only logged.
            if (response is AuthenticatorErrorResponse) {
                AppLog.debug("${response.errorCode} / ${response.errorMessage}")
                if (activity is LoginNewActivity) {
                    with(activity) {
                        AppLog.debug(response)
                        val errMsg = response.errorMessage
                        // A null message ends the handler silently, with no toast and no change to
                        // the login type.
                        if(errMsg == null)
                            return
                        else {
                            // Messages containing either resource string are ignored. Any other
                            // message deletes stored credentials when a local credential id
                            // exists, clears loading3, switches loginType to ID_PW and shows the
                            // invalid_biometric toast.
                            if(!errMsg.contains(getString(R.string.error_message_none)) && !errMsg.contains(getString(R.string.error_message_not_find))) {
                                if (FPreference.localCredentialId.isNotEmpty()) {
                                    (viewModel as LoginViewModel).deleteCredentials2()
                                }
                                with(viewModel as LoginViewModel) {
                                    loading3.set(false)
                                    loginType.set(FConstant.LoginType.ID_PW.value)
                                }
                                FUtils.showShortToast(context, getString(R.string.invalid_biometric))
                            }
                        }
                    }
                }
            } else {
                // On success, the two register screens pass the credential to their view model
                // together with a callback object bound to the activity.
                with(activity) {
                    when (this) {
                        is BioAuthRegisterActivity -> {
                            (viewModel as BioAuthViewModel).submitRegistrationResponse(cred, BioAuthRegisterActivityHandleCreateCredentialResult1(this))
                        }

                        is LoginManagementActivity -> {
                            (viewModel as LoginManagementViewModel).submitRegistrationResponse(cred, LoginManagementActivityHandleCreateCredentialResult1(this))
                        }
                        is LoginNewActivity -> {
                            val loginViewModel = viewModel as LoginViewModel
                            val authLoading = loginViewModel.authLoading
                            // The finally block lowers authLoading whether building the request
                            // succeeds or throws.
                            authLoading.set(true)
                            try {
                                val rawId = Base64Url.encode(cred.rawId)
                                // This cast requires an assertion response; any other successful
                                // response type makes it throw here.
                                val assertionResponse = cred.response as AuthenticatorAssertionResponse
                                val type = cred.type
                                val clientDataJSON = Base64Url.encode(assertionResponse.clientDataJSON)
                                val authenticatorData = Base64Url.encode(assertionResponse.authenticatorData)
                                val signature = Base64Url.encode(assertionResponse.signature)
                                // A missing user handle is sent as an empty string rather than
                                // being left out.
                                val userHandle = assertionResponse.userHandle?.let { Base64Url.encode(it) } ?: ""
                                val assertionBody = FidoAssertion.Response(clientDataJSON, authenticatorData, signature, userHandle)
                                // The same encoded rawId fills both the first and third
                                // constructor arguments.
                                val assertion = FidoAssertion(rawId, type!!, rawId, assertionBody)
                                AppLog.debug(assertion)
                                // The request runs through networkThreadSingle with a loading
                                // consumer and is unwrapped by DataTypeTransformer. Success goes
                                // to LoginResponseConsumer, and failures reach errorEvent.
                                val disposable = loginViewModel.networkThreadSingle(ApiServices.fidoApi().sendAuthenticationResponse(assertion), LoadingStateConsumer(authLoading, 7))
                                    .compose(DataTypeTransformer())
                                    .subscribe(LoginResponseConsumer(loginViewModel, 1), FunctionConsumer7(9, LoginNewViewModelAuthResponse3(loginViewModel.errorEvent)))
                                loginViewModel.addDisposable(disposable)
                            } finally {
                                authLoading.set(false)
                            }
                        }
                    }
                }

            }
        }
    }
}
