/*
 * Handles the result of a FIDO2 activity started from FidoActivity. Both branches read the
 * credential bytes from the FIDO2_CREDENTIAL_EXTRA extra. They show a long toast instead when the
 * result is not RESULT_OK, the extra is missing, or the credential holds an
 * AuthenticatorErrorResponse. On success the sign branch builds a FidoAssertion here and posts it,
 * while the register branch passes the credential to the view model's submitRegistrationResponse.
 * Both success paths cast activity.viewModel to FidoViewModel, whose loading flag and disposables
 * carry the request.
 */
package com.callaria.app.ui.main.myInfo

import android.app.Activity
import android.widget.Toast

import androidx.activity.result.ActivityResult

import com.callaria.app.R
import com.callaria.app.data.model.FidoAssertion
import com.callaria.app.base.DataTypeTransformer
import com.google.android.gms.fido.fido2.api.common.AuthenticatorAssertionResponse
import com.google.android.gms.fido.fido2.api.common.AuthenticatorErrorResponse
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredential
import com.walletconnect.Base64Url
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import androidx.activity.result.ActivityResultCallback
import com.walletconnect.ErrorHandlerConsumer
import com.walletconnect.FidoViewModel
import com.walletconnect.LoadingStateConsumer

class FidoResultCallback(val activity: FidoActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        // kind 0: sign, else register
        dispatchResult(result)
    }

    /**
     * onActivityResult only forwards here. The two branches match step for step until a credential
     * without an error response is found.
     */
    fun dispatchResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // sign
                result.apply {
                    val responseData = data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
                    // The toast comes from the first case that holds: cancel for a non-OK result
                    // code, then error_content for a missing extra. Within the else branch, a
                    // Toast results only for an AuthenticatorErrorResponse.
                    val toast = if (resultCode != Activity.RESULT_OK) {
                        Toast.makeText(activity, R.string.cancel, Toast.LENGTH_LONG)
                    } else if (responseData == null) {
                        Toast.makeText(activity, R.string.error_content, Toast.LENGTH_LONG)
                    } else {
                        PublicKeyCredential.deserializeFromBytes(responseData).let {
                            val response = it.response
                            AppLog.debug(it)
                            AppLog.debug(it.toString())
                            if (response is AuthenticatorErrorResponse) {
                                val responseErr = it.response as AuthenticatorErrorResponse
                                AppLog.debug("${responseErr.errorCode} / ${responseErr.errorMessage}")
                                // The toast text is the authenticator's own error message, not an
                                // app string.
                                Toast.makeText(activity, responseErr.errorMessage, Toast.LENGTH_LONG)
                            } else {
                                // The hosting view model must be a FidoViewModel, or this cast throws.
                                val r = activity.viewModel as FidoViewModel
                                r.loading.set(true)
                                try {
                                    val requestId = Base64Url.encode(it.rawId)
                                    // Any non-error response in this branch is taken to be an
                                    // AuthenticatorAssertionResponse. Another type throws here,
                                    // and the finally block still clears loading.
                                    val assertResp = it.response as AuthenticatorAssertionResponse
                                    val type = it.type
                                    // Every binary field is Base64Url-encoded before it goes into
                                    // FidoAssertion.Response.
                                    val clientData = Base64Url.encode(assertResp.clientDataJSON)
                                    val authenticatorData = Base64Url.encode(assertResp.authenticatorData)
                                    val signature = Base64Url.encode(assertResp.signature)
                                    // userHandle may be null in an assertion. In that case the
                                    // field is sent as an empty string rather than left out.
                                    var userHandle = ""
                                    assertResp.userHandle?.let { handle -> Base64Url.encode(handle) }?.let {
                                        userHandle = it
                                    }
                                    val response = FidoAssertion.Response(
                                        clientData, authenticatorData, signature, userHandle
                                    )
                                    // requestId, the encoded rawId, is given as both the first and
                                    // the third constructor argument.
                                    val fidoAssert = FidoAssertion(requestId, type, requestId, response)
                                    AppLog.debug(fidoAssert)

                                    // Success goes to ErrorHandlerConsumer(r, 2), errors go to
                                    // AuthResponseErrorCallback built on r.singleLiveEvent, and
                                    // the disposable is kept by the view model rather than by this
                                    // callback.
                                    r.networkThreadSingle(
                                        ApiServices.fidoApi().sendAuthenticationResponse(fidoAssert),
                                        LoadingStateConsumer(r.loading, 22)
                                    )
                                        .compose(DataTypeTransformer())
                                        .subscribe(ErrorHandlerConsumer(r, 2),
                                            AuthResponseErrorCallback(r.singleLiveEvent)::invoke
                                        ).let { disposable -> r.addDisposable(disposable) }
                                } finally {
                                    // Runs as soon as subscribe returns, which can be before the
                                    // response arrives. The same flag is also passed to LoadingStateConsumer above.
                                    r.loading.set(false)
                                }

                                // return@apply leaves before toast.show(), so a successful sign
                                // shows no toast. Its Nothing type also lets this branch sit where
                                // the if expression expects a Toast.
                                return@apply
                            }
                        }
                    }

                    // Reached only in the failure cases, each of which has produced a toast.
                    toast.show()
                }
            }

            else -> {
                // register
                result.apply {
                    val responseData = data?.getByteArrayExtra("FIDO2_CREDENTIAL_EXTRA")
                    val toast = if (resultCode != Activity.RESULT_OK) {
                        Toast.makeText(activity, R.string.cancel, Toast.LENGTH_LONG)
                    } else if (responseData == null) {
                        Toast.makeText(activity, R.string.error_content, Toast.LENGTH_LONG)
                    } else {
                        PublicKeyCredential.deserializeFromBytes(responseData).let {
                            val response = it.response
                            AppLog.debug(it)
                            AppLog.debug(it.toString())
                            if (response is AuthenticatorErrorResponse) {
                                val responseErr = it.response as AuthenticatorErrorResponse
                                AppLog.debug("${responseErr.errorCode} / ${responseErr.errorMessage}")
                                Toast.makeText(activity, responseErr.errorMessage, Toast.LENGTH_LONG)
                            } else {
                                (activity.viewModel as FidoViewModel).submitRegistrationResponse(it, EmptyFidoAction)
                                return@apply
                            }
                        }
                    }

                    // As in the sign branch, only failures reach this show, and a successful
                    // registration leaves without a toast.
                    toast.show()
                }
            }


        }

    }

}
