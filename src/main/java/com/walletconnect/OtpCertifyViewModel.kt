package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableField
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

class OtpCertifyViewModel(application: Application
): BaseViewModel(application){
    @JvmField
    val codeInput = ObservableField<String>("")
    @JvmField
    val phoneInput = ObservableField<String>("")
    @JvmField
    val errorMessage = ObservableField<String>("")

    init {
        // The title is set once, when the view model is created.
        message.set(activity.getString(R.string.otp_certify))
    }
}
