/*
 * Holds the entered one-time code as an observable string, and sets the screen message to the OTP
 * deletion text.
 */
package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableField

import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

class OtpViewModel(application: Application): BaseViewModel(application) {
    /**
     * Starts empty rather than null.
     */
    val otpField = ObservableField<String>("")

    init {
        message.set(context.getString(R.string.otp_delete))
    }
}
