/*
 * Screen for entering a one-time code, backed by an OtpViewModel created in initData. initView
 * shows error dialogs whenever the view model's code value changes and wires the code field's end
 * icon. onSingleClick routes clicks by view id: close, verify using the _data extra, start
 * OtpInitActivity, or show OtpInitDialog. A loading change sets the activity result and finishes.
 */
package com.callaria.app.ui.login

import android.app.Activity
import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.walletconnect.ClickListener
import com.walletconnect.MessageDialog2
import com.walletconnect.OtpActivityBinding
import com.walletconnect.OtpInitDialog
import com.walletconnect.FunctionObserver

class OTPNewActivity : BaseActivity() {

    /**
     * Read once on first access; a missing extra becomes an empty string.
     */
    val intentData by lazy { intent.getStringExtra("_data").orEmpty() }

    override fun initView() {
        val otpViewModel = viewModel as OtpViewModel
        otpViewModel.code.observe(this, FunctionObserver(7) {
            // Empty codes are ignored; "5" offers a reset-password dialog, and any other code is
            // inserted into the wrong-code dialog text.
            if (it.isNotEmpty()) {
                if (it == "5") {
                    MessageDialog2(
                        context
                    ).showResIdsWithListener(
                        R.string.login_reset_password_title,
                        R.string.sms_wrong_content2,
                        R.string.reset_password,
                        ClickListener(this, 0)
                    )
                } else {
                    MessageDialog2(context).setContent(
                        getString(R.string.sms_wrong_title),
                        getString(R.string.sms_wrong_content, it),
                        getString(R.string.confirm),
                        null
                    )
                }
            }
        })
        (binding as OtpActivityBinding).codeLayout.setEndIconOnClickListener(ClickListener(this, 1))
    }

    override fun onLoadingChanged(loading: Boolean) {
        // True maps to RESULT_OK, false to -414; the screen closes either way.
        setResult(if (loading) Activity.RESULT_OK else -414)
        finish()
    }

    override fun initData() {
        initViewModelWithApplication(OtpViewModel::class.java, R.layout.activity_otp_new)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.close_ -> finish()
            R.id.send_ -> (viewModel as OtpViewModel).verifyOtp(intentData)
            R.id.ok_ -> {
                val launchIntent = Intent(this, OtpInitActivity::class.java)
                launchIntent.putExtra("_data", intentData)
                startActivity(launchIntent, null)
            }
            R.id.otp_init_ -> {
                OtpInitDialog(context, this).show()
            }
            else -> super.onSingleClick(v)
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }
}
