/*
 * Holds the observable form state of a phone verification step: the number, code and hint texts,
 * and flags for sending, resending, verification, loading and OTP.
 */
package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.R
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.repository.MyRepository
import io.reactivex.disposables.Disposable

class PhoneVerificationViewModel(application: Application, data: AuthenticationAddress) : AuthenticationAddressViewModel(application, data) {
    val entries = ArrayList<Any>()

    /**
     * The inherited activity gives the starting number text from a string resource.
     */
    val phoneNumber = ObservableString(activity.getString(R.string.send_sms_number))
    val code = ObservableString("")
    val codeHint = ObservableString("")
    val otpRequired = ObservableBoolean(true)
    val isSending = ObservableBoolean(false)
    val canResend = ObservableBoolean(true)
    val isVerified = ObservableBoolean(false)
    val isLoading = ObservableBoolean(false)
    val errorText = ObservableString("")

    val selectedCountry = ObservableField<Any>()
    var subscription: Disposable? =null

    init {
        // A null otp becomes an empty string. OTP stays required only for exactly Y or true. Any
        // other value, or a different case, turns it off.
        val showOtp = MyRepository.getInstance().myInfo.authInfo.otp ?: ""
        otpRequired.set(!showOtp.isNullOrEmpty() && (showOtp == "Y" || showOtp == "true"))
    }
}
