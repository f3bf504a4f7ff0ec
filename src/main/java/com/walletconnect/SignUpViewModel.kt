package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.callaria.app.base.BaseViewModel

/**
 * Sign-up form (x03). The typed values go to email/password/name (name holds the optional referrer
 * uuidx); the promotion and optional-privacy consents are "Y"/"N". emailCheckResult is the state of
 * the duplicate check: 0 duplicate, 2 free, -1 cleared.
 */
class SignUpViewModel(application: Application) : BaseViewModel(application) {
    val email = ObservableField("")
    val password = ObservableField("")
    val name = ObservableField("")
    val agreePromoEmail = ObservableField("N")
    val agreePromoSms = ObservableField("N")
    val agreePersonal = ObservableField("N")

    val emailCheckResult = MutableLiveData<Int>()
    val hintMessage = MutableLiveData<String>()
    val hintVisible = ObservableBoolean(false)
    val passwordEnabled = ObservableBoolean(false)
    val submitEnabled = ObservableBoolean(false)

    val emailInvalid = ObservableBoolean(false)
    val emailValid = ObservableBoolean(false)
    val passwordValid = ObservableBoolean(false)
    val passwordMatched = ObservableBoolean(false)
    val confirmEntered = ObservableBoolean(false)
    val passwordVisible = ObservableBoolean(false)
    val passwordConfirmVisible = ObservableBoolean(false)
}
