package com.callaria.app.ui.login.oldLogin

import android.app.Activity
import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseViewModel
import com.callaria.app.ui.login.OtpInitActivity
import com.callaria.app.util.clipboardDigits
import com.walletconnect.MessageDialog2
import com.walletconnect.ab2
import com.walletconnect.c0
import com.walletconnect.cb2
import com.walletconnect.db2
import com.walletconnect.ft
import com.walletconnect.gw1
import com.walletconnect.mi
import com.walletconnect.oh2

class OtpActivity : BaseActivity() {

    /**
     * Read from the intent only on first use.
     */
    val tokenLazy = lazy { oh2.u(intent) }

    override fun initView() {
        val n = (viewModel as db2).n
        n.e(this, ft(13,
            { s: String ->
                if (s.isEmpty()) {
                } else if (s == "5") {
                    MessageDialog2(context).b(R.string.login_reset_password_title, R.string.sms_wrong_content2, R.string.reset_password, LoginListener(this, 0))
                } else {
                    MessageDialog2(context).d(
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
        // Only true counts as success. Anything else returns -414 to the caller, and the screen
        // closes either way.
        setResult(if (loading) Activity.RESULT_OK else -414)
        finish()
    }

    override fun initData() {
        initViewModel(db2::class.java, R.layout.activity_otp)
    }

    override fun onSingleClick(view: View) {
        when(view.id){
            R.id.send_-> {
                val otpViewModel: BaseViewModel = viewModel as db2
                // Throws if the intent carried no token.
                val token = tokenLazy.value!!
                val single = otpViewModel.networkThreadSingle(mi.b().getLoginStep2("OTP", token), LoadingCallback(otpViewModel.loading, 3))
                val disposable = single.subscribe(cb2(0), gw1(6, OtpViewModelSend3(otpViewModel.singleLiveEvent)))
                otpViewModel.addDisposable(disposable)
            }
            R.id.otp_init_-> ab2(context, this).show()
            R.id.ok_-> startActivity(Intent(this, OtpInitActivity::class.java).putExtra("_data", tokenLazy.value), null)
            R.id.complete_-> {
                val otpViewModel = viewModel as db2
                val token = tokenLazy.value!!
                // the code typed in the OTP field is sent together with the login token
                val single = c0.g(otpViewModel.networkThreadSingle(mi.b().postLoginStep2(otpViewModel.m.d().toString(), "OTP", token), LoadingCallback(otpViewModel.loading, 4)))
                val disposable = single.subscribe(gw1(7, OtpViewModelLoginStep22(otpViewModel)), gw1(8, OtpViewModelLoginStep23(otpViewModel)))
                otpViewModel.addDisposable(disposable)
            }
            // Puts the clipboard digits into m, the value that complete_ sends.
            R.id.paste_-> (viewModel as db2).m.i(view.clipboardDigits)
            else->super.onSingleClick(view)
        }

    }
    companion object {
        const val REQUEST_CODE = 0
    }

}
