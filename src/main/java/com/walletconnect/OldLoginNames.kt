package com.walletconnect

import com.callaria.app.base.BaseViewModel
import com.callaria.app.util.FPreference
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

// The short names of the older login screens (ui/login/oldLogin) for their view models, bindings and
// dialogs.
typealias iw1 = LoginViewModel
typealias db2 = OtpCertifyViewModel
typealias j23 = SmsViewModel
typealias ResendViewModel = SmsViewModel
typealias h23 = ResendActionHandler
typealias zv1 = DismissFinisher
typealias o8 = LoginBinding
typealias w41 = ForceResetPasswordDialog
typealias ab2 = OtpInitDialog
typealias lz0 = SecureFileStore

/** A consumer that ignores what it gets (the OTP send request's reply). */
class cb2(val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {}
}

/** The last step of a login request: the screen is told the login finished (liveData true). */
class hw1(val viewModel: BaseViewModel, val kind: Int) : Action {
    override fun run() {
        viewModel.liveData.value = true
    }
}

fun FPreference.getBaseKey(): String = baseKey
