/*
 * Handles activity results returned to three screens, and the type passed in picks the branch: 0
 * updates the find-ID message on a FindIdActivity, 1 sends a password-reset request from a
 * ResetPasswordRequestActivity, and any other value sends a sign-up request from a SignUpActivity.
 * Each branch parses the returned intent's text with FConstant.gson. Nothing happens unless the
 * result code is RESULT_OK and the intent is non-null. The two network branches take token, sig
 * and csessionid from the parsed AliPass, subscribe through the host's view model and pass the
 * subscription to addDisposable.
 */
package com.callaria.app.ui.login

import android.app.Activity
import android.view.View
import androidx.activity.result.ActivityResult
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.AliPass
import com.callaria.app.data.model.WebBase
import com.callaria.app.util.VerificationUtils
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.DataExtra
import com.walletconnect.ResetPasswordViewModel
import com.walletconnect.SignUpViewModel
import com.walletconnect.FindIdBinding
import com.walletconnect.FunctionConsumer7
import androidx.activity.result.ActivityResultCallback
import com.walletconnect.LoadingStateConsumer
import androidx.core.content.ContextCompat

/**
 * The host must match the type: FindIdActivity for 0, ResetPasswordRequestActivity for 1 and
 * SignUpActivity for any other value. A mismatched pair throws ClassCastException at the cast that
 * opens the branch.
 */
class ActivityResultHandler2 (private val host: BaseActivity, val type: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when(type){
            //정보찾기
            0 -> { host as FindIdActivity ; result as ActivityResult
                if (Activity.RESULT_OK == result.resultCode) {
                    result.data?.let { intent ->
                        val base = FConstant.gson.fromJson(DataExtra.text(intent), WebBase::class.java)
                        AppLog.debug(base)
                        (host.binding as FindIdBinding).messageText.visibility = View.VISIBLE
                        // The message view is made visible in either case. When base.result is
                        // true it shows base.data passed through VerificationUtils.maskEmailLocal,
                        // on the 98e0c6 background in black_700. When it is false it shows the
                        // not_find_id string on the strawberry background in red_500.
                        if (base.result) {
                            (host.binding as FindIdBinding).messageText.setBackgroundResource(R.drawable.bg_98e0c6_white_round2)
                            (host.binding as FindIdBinding).messageText.setTextColor(ContextCompat.getColor(host, R.color.black_700))
                            (host.binding as FindIdBinding).messageText.text = VerificationUtils.maskEmailLocal(base.data)
                        } else {
                            (host.binding as FindIdBinding).messageText.setBackgroundResource(R.drawable.bg_strawberry_white_round2)
                            (host.binding as FindIdBinding).messageText.setTextColor(ContextCompat.getColor(host, R.color.red_500))
                            (host.binding as FindIdBinding).messageText.setText(R.string.not_find_id)
                        }
                    }
                }
            }

            //비밀번호 변경
            1 -> { host as ResetPasswordRequestActivity ; result as ActivityResult
                if (Activity.RESULT_OK == result.resultCode) {
                    result.data?.let { intent ->
                        (host.viewModel as ResetPasswordViewModel).run {
                            // The verification token, sig and csessionid from the returned intent
                            // are sent with the value held in email.
                            val aliPass = FConstant.gson.fromJson(DataExtra.text(intent), AliPass::class.java)
                            // Success goes to ResetPasswordRequestSendNotify and failure goes to
                            // ResetPasswordRequestSendError, both built on this view model. Unlike
                            // the sign-up branch, this Single is not passed through
                            // ServerReplies.unwrap.
                            val disposable = networkThreadSingle(ApiServices.apiV1().resetPasswordRequest(email.value.toString(),
                                aliPass.token, aliPass.sig, aliPass.csessionid), LoadingStateConsumer(loading, 16))
                                .subscribe(FunctionConsumer7(26, ResetPasswordRequestSendNotify(this)),
                                    FunctionConsumer7(27, ResetPasswordRequestSendError(this)))
                            addDisposable(disposable)
                        }
                    }
                }
            }

            //회원가입
            else -> { host as SignUpActivity ; result as ActivityResult
                if (Activity.RESULT_OK == result.resultCode) {
                    result.data?.let { intent ->
                        (host.viewModel as SignUpViewModel).run {
                            // u, v and w are sent as trimmed text. x, y and z fall back to "N"
                            // when their get() returns null. The ninth argument is always the
                            // literal "N".
                            val aliPass = FConstant.gson.fromJson(DataExtra.text(intent), AliPass::class.java)
                            // x and y are logged before the "N" defaults apply, so a missing value
                            // is logged as null.
                            AppLog.debug(x.get())
                            AppLog.debug(y.get())
                            // 선택 값이 없으면 "N"으로 보낸다
                            val single = ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().signUp(
                                u.get().toString().trim(),
                                v.get().toString().trim(),
                                aliPass.token,
                                aliPass.sig,
                                aliPass.csessionid,
                                w.get().toString().trim(),
                                x.get() ?: "N",
                                y.get() ?: "N",
                                "N",
                                z.get() ?: "N"), LoadingStateConsumer(loading, 22)))
                            // Success goes to SignUpDataHandler on this view model, while
                            // SignUpErrorHandler receives only errorEvent.
                            val disposable = single.subscribe(FunctionConsumer7(9, SignUpDataHandler(this)),
                                FunctionConsumer7(10, SignUpErrorHandler(errorEvent)))
                            addDisposable(disposable)
                        }
                    }
                }
            }
        }
    }
}
