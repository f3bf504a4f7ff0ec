package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableInt
import com.callaria.app.FConstant
import com.callaria.app.ui.login.BioAuthViewModel

/** Login management: which login the account uses (BIO once a credential is registered, else ID_PW). */
class LoginManagementViewModel(application: Application) : BioAuthViewModel(application) {
    val loginType = ObservableInt(FConstant.LoginType.NONE.value)
}
