/*
 * Handles clicks on login screens, with kind choosing the action. Kind 0 calls
 * onLoadingChanged(false) on an OTPNewActivity, and kinds above 1 do the same on an
 * SMSNewActivity. Kind 1 fills the OTP view model's userId from FUtils.getClipboardDigits and may
 * start verification. The activity is cast per kind, so a mismatch throws ClassCastException.
 */
package com.walletconnect

import android.view.View
import android.view.inputmethod.InputMethodManager

import com.callaria.app.base.BaseActivity
import com.callaria.app.ui.login.OTPNewActivity
import com.callaria.app.ui.login.OtpViewModel
import com.callaria.app.ui.login.SMSNewActivity
import com.callaria.app.util.FUtils

class ClickListener(
    @JvmField val activity: BaseActivity,
    @JvmField val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val otpActivity = activity as OTPNewActivity
                otpActivity.onLoadingChanged(false)
            }
            1 -> {
                val otpActivity = activity as OTPNewActivity
                val viewModel = otpActivity.viewModel as OtpViewModel
                // view!! throws if the click arrives without a view.
                viewModel.userId.setValue(FUtils.getClipboardDigits(view!!))

                val userId = viewModel.userId.getValue() as String?
                if (userId != null && viewModel.timerSeconds.get() < 1 && userId.length >= 6) {
                    val otp: View = (otpActivity.binding as OtpActivityBinding).codeInput
                    // Hides the keyboard before verifyOtp, and a RuntimeException here is
                    // swallowed, so verification still goes ahead.
                    try {
                        otp.clearFocus()
                        val imm = otp.context.getSystemService("input_method") as InputMethodManager
                        imm.hideSoftInputFromWindow(otp.windowToken, 0)
                    } catch (e: RuntimeException) {
                        // failures while hiding the keyboard are ignored
                    }
                    (otpActivity.viewModel as OtpViewModel)
                        .verifyOtp(otpActivity.intentData)
                }
            }
            else -> {
                val smsActivity = activity as SMSNewActivity
                smsActivity.onLoadingChanged(false)
            }
        }
    }
}
