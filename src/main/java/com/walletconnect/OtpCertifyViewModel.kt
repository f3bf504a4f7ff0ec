package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

class OtpCertifyViewModel(application: Application
): BaseViewModel(application){
    @JvmField
    val codeInput = ObservableString("")
    @JvmField
    val phoneInput = ObservableString("")
    @JvmField
    val errorMessage = ObservableString("")

    init {
        // The title is set once, when the view model is created.
        title.setText(activity.getString(R.string.otp_certify))
    }
}
