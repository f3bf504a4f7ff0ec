/*
 * Runs the OTP second login step and reads the login token from the launching intent. Its buttons
 * request a code (send_), open OtpInitDialog or OtpInitActivity, set m from the clipboard digits,
 * and submit m with the token (complete_). Each request's disposable is added to the view model.
 * Values on n drive the error dialogs. onLoadingChanged always ends the screen, returning
 * RESULT_OK for true and -414 for false, which LoginActivity receives through otpOrSmsLauncher.
 */
package com.callaria.app.ui.login.oldLogin

import android.app.Activity
import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseViewModel
import com.callaria.app.ui.login.OtpInitActivity
import com.callaria.app.util.FUtils
import com.walletconnect.MessageDialog2
import com.walletconnect.FunctionConsumer7
import com.walletconnect.OtpCertifyViewModel
import com.walletconnect.OtpInitDialog
import com.walletconnect.ServerReplies
import com.walletconnect.cb2
import com.walletconnect.FunctionObserver
import com.walletconnect.ApiServices
import com.walletconnect.DataExtra
import com.walletconnect.LoadingStateConsumer

class OtpActivity : BaseActivity() {

    /**
     * Lazy, so the intent is read on first use rather than during construction.
     */
    val tokenLazy = lazy { DataExtra.text(intent) }

    override fun initView() {
        val n = (viewModel as OtpCertifyViewModel).n
        n.observe(this, FunctionObserver(13,
            { s: String ->
                if (s.isEmpty()) {
                } else if (s == "5") {
                    MessageDialog2(context).b(R.string.login_reset_password_title, R.string.sms_wrong_content2, R.string.reset_password, LoginClickListener(this, 0))
                } else {
                    MessageDialog2(context).setContent(
                        getString(R.string.sms_wrong_title),
                        getString(R.string.sms_wrong_content, s),
                        getString(R.string.confirm), null
                    )
                }
            }
        )
        )
    }

    override fun onLoadingChanged(loading: Boolean) {
        setResult(if (loading) Activity.RESULT_OK else -414)
        finish()
    }

    override fun initData() {
        initViewModel(OtpCertifyViewModel::class.java, R.layout.activity_otp)
    }

    override fun onSingleClick(view: View) {
        when(view.id){
            R.id.send_-> {
                val otpViewModel: BaseViewModel = viewModel as OtpCertifyViewModel
                val token = tokenLazy.value!!
                // Requests the second step with means "OTP". Success goes to cb2(0), and errors go
                // to singleLiveEvent through OtpSendErrorHandler.
                val single = otpViewModel.networkThreadSingle(ApiServices.apiV1().getLoginStep2("OTP", token), LoadingStateConsumer(otpViewModel.loading, 3))
                val disposable = single.subscribe(cb2(0), FunctionConsumer7(6, OtpSendErrorHandler(otpViewModel.singleLiveEvent)))
                otpViewModel.addDisposable(disposable)
            }
            R.id.otp_init_-> OtpInitDialog(context, this).show()
            // ok_ passes the token to OtpInitActivity as _data without the non-null assertion that
            // send_ and complete_ apply.
            R.id.ok_-> startActivity(Intent(this, OtpInitActivity::class.java).putExtra("_data", tokenLazy.value), null)
            R.id.complete_-> {
                val otpViewModel = viewModel as OtpCertifyViewModel
                val token = tokenLazy.value!!
                // the code typed in the OTP field is sent together with the login token
                val single = ServerReplies.unwrap(otpViewModel.networkThreadSingle(ApiServices.apiV1().postLoginStep2(otpViewModel.m.value.toString(), "OTP", token), LoadingStateConsumer(otpViewModel.loading, 4)))
                val disposable = single.subscribe(FunctionConsumer7(7, OtpLoginStep2Handler(otpViewModel)), FunctionConsumer7(8, OtpLoginStep2ErrorHandler(otpViewModel)))
                otpViewModel.addDisposable(disposable)
            }
            R.id.paste_-> (viewModel as OtpCertifyViewModel).m.setValue(FUtils.getClipboardDigits(view))
            else->super.onSingleClick(view)
        }

    }
    companion object {
        const val REQUEST_CODE = 0
    }

}
