/*
 * Turns edits of the login screens' code and e-mail fields into view-model state, picking the
 * branch by the kind fixed at construction. The target has to be set before the first edit, either
 * through the two-argument constructor or afterwards. Every branch casts it to that kind's screen
 * or view model.
 */
package com.walletconnect

import androidx.databinding.adapters.TextViewBindingAdapter
import com.callaria.app.R
import com.callaria.app.ui.login.OTPNewActivity
import com.callaria.app.ui.login.ResetPasswordRequestActivity
import com.callaria.app.ui.login.SMSNewActivity

/**
 * The login screens' text watchers: the same branches as DispatchingCallback kinds 9 and 11 (OTP code), 17 (old SMS code), 16
 * (reset-request e-mail) and 18 (SMS code), for the login bindings.
 */
class LoginCodeWatcher(private val kind: Int) : TextViewBindingAdapter.OnTextChanged {
    var target: Any? = null

    constructor(target: Any?, kind: Int) : this(kind) {
        this.target = target
    }

    override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            9 -> {
                // A null text returns at once and leaves pending at its last value. A code of 6 or
                // more characters enables it, so a 7-character paste also counts.
                val textLength = text?.length ?: return
                (target as OtpCertifyViewModel).pending.set(textLength >= 6)
            }
            // Unlike the other code branches, this one needs exactly 6 characters: with 5 or 7
            // characters pending is set to false.
            17 -> {
                val textLength = text?.length ?: return
                (target as SmsViewModel).pending.set(textLength == 6)
            }
            11 -> {
                val lenHolder = target as OTPNewActivity
                val textLength = text?.length ?: return
                (lenHolder.viewModel as com.callaria.app.ui.login.OtpViewModel).pending.set(textLength >= 6)
            }
            16 -> {
                val loc = target as ResetPasswordRequestActivity
                // A null text skips all three steps. E-mail validation starts only at 5
                // characters, while the error clearing and the background reset run on every
                // non-null edit.
                text?.let { c ->
                    if (c.length >= 5) {
                        (loc.viewModel as ResetPasswordViewModel).validateEmail(c.toString())
                    }
                    // Any edit of the email clears the error text.
                    (loc.viewModel as ResetPasswordViewModel).password.setValue("")
                    (loc.binding as ResetPasswordRequestBinding).emailInput.setBackgroundResource(R.drawable.bg_edit)
                }
            }
            else -> {
                // Any kind not handled above lands here and is cast to SMSNewActivity, so a target
                // of another type fails with a ClassCastException.
                val loc = target as SMSNewActivity
                val nCount = text?.length ?: return
                (loc.viewModel as com.callaria.app.ui.login.SmsViewModel).pending.set(nCount >= 6)
            }
        }
    }
}
