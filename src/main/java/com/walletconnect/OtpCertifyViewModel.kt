package com.walletconnect

import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.model.MyInfo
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

    // the short names its screen and handlers call: m the typed code, n the wrong-code count, o the login's MyInfo
    val m = MutableLiveData("")
    val n = MutableLiveData("")
    var o: MyInfo = MyInfo(false)

    init {
        // The title is set once, when the view model is created.
        message.set(activity.getString(R.string.otp_certify))
    }
}
