package com.callaria.app.ui.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.walletconnect.ab2
import com.walletconnect.ft
import com.walletconnect.j9
import com.walletconnect.lt
import com.walletconnect.oh2
import com.walletconnect.s72

class OTPNewActivity : BaseActivity() {

    /**
     * Read from the launch intent on first use, then reused for verifying and for OtpInitActivity.
     */
    private val intentData by lazy { oh2.u(intent) }

    override fun initView() {
        val otpViewModel = viewModel as OTPNewViewModel
        otpViewModel.code.e(this, ft(7) {
            // Empty codes show nothing; code 5 offers a password reset, any other code the
            // wrong-code dialog showing that code.
            if (it.isNotEmpty()) {
                if (it == "5") {
                    lt(
                        context
                    ).b(
                        R.string.login_reset_password_title,
                        R.string.sms_wrong_content2,
                        R.string.reset_password,
                        s72(this, 0)
                    )
                } else {
                    lt(context).d(
                        getString(R.string.sms_wrong_title),
                        getString(R.string.sms_wrong_content, it),
                        getString(R.string.confirm),
                        null
                    )
                }
            }
        })
        (binding as j9).x.setEndIconOnClickListener(s72(this, 1))
    }

    override fun onLoadingChanged(loading: Boolean) {
        // Any loading change ends this screen: true reports RESULT_OK, false reports -414 to the
        // caller.
        setResult(if (loading) Activity.RESULT_OK else -414)
        finish()
    }

    override fun initData() {
        initViewModelWithApplication(OTPNewViewModel::class.java, R.layout.activity_otp_new)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_ -> finish()
            R.id.send_ -> (viewModel as OTPNewViewModel).verifyOtp(intentData)
            R.id.ok_ -> {
                val launchIntent = Intent(this, OtpInitActivity::class.java)
                // Passes the same intent data on under the _data key.
                launchIntent.putExtra("_data", intentData)
                startActivity(launchIntent, null)
            }
            R.id.otp_init_ -> {
                ab2(context, this).show()
            }
            else -> super.onClick(v)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
