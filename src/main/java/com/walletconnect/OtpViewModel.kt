package com.walletconnect

import android.app.Application

import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

class OtpViewModel(application: Application): BaseViewModel(application) {
    val otpField = ObservableString("")

    init {
        ObservableString("")
        // The title is set once, at construction, from the otp_delete string.
        title.update(appContext().getString(R.string.otp_delete))
    }
}
