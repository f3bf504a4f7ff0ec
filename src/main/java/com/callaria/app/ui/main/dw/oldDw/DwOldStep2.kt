package com.callaria.app.ui.main.dw.oldDw

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.MeanToken
import com.callaria.app.data.model.WithdrawalAddress
import com.walletconnect.ObservableString
import io.reactivex.Single
import io.reactivex.functions.Consumer

/**
 * The old withdrawal's step 2 (travel-rule names, then OTP/SMS and the transfer) under the name its
 * screen, binding and listeners use: CoinDoWithdrawalStep2ViewModel with their names for its fields.
 * Personal form: first name = primary identifier, last name = secondary; corporate form: legal name and
 * account (primary identifier). The OTP/SMS code is middleNameField; otpCode holds the travel-rule
 * verification id; showError turns true once the names are verified.
 */
class VaspWithdrawalViewModel(application: Application, data: WithdrawalAddress) :
    CoinDoWithdrawalStep2ViewModel(application, data) {
    /** The input checks of the two name forms (KoreanNameTextWatcher rules). */
    val primaryNameError = ObservableBoolean(false)
    val primaryAccountError = ObservableBoolean(false)
    val secondaryNameError = ObservableBoolean(false)
    val secondaryAccountError = ObservableBoolean(false)

    /** The SMS request's token; the transfer sends its request code. */
    val meanToken = ObservableField<MeanToken>()

    // The screen's names.
    val checkEnabled: ObservableBoolean get() = isChecked
    val isSecondaryMode: ObservableBoolean get() = isEditable
    val verified: ObservableBoolean get() = showError
    val identify: ObservableString<Identify> get() = messageField
    val useOtp: ObservableBoolean get() = otpRequired
    val authCode: ObservableString<String> get() = middleNameField
    val travelRuleCode: String get() = otpCode
    val primaryName: ObservableString<String> get() = firstNameField
    val secondaryName: ObservableString<String> get() = accountField
    val receiverInfo: ObservableString<String> get() = lastNameField
    val additionalInfo: ObservableString<String> get() = legalNameField

    // The binding's names.
    val personalFirstText: ObservableString<String> get() = firstNameField
    val personalSecondText: ObservableString<String> get() = lastNameField
    val corporationFirstText: ObservableString<String> get() = legalNameField
    val corporationSecondText: ObservableString<String> get() = accountField
    val certifyCode: ObservableString<String> get() = middleNameField
    val sendCodeText get() = smsNumberHint
    val isSubmitEnabled: ObservableBoolean get() = pending
    val smsTarget: ObservableField<String> get() = maskedPhone
    val isCorporation: ObservableBoolean get() = isEditable
    val isNameVerified: ObservableBoolean get() = showError
    val isVaspVerification: ObservableBoolean get() = isVaspEnabled
    val isNameCheckable: ObservableBoolean get() = isChecked
    val isOtp: ObservableBoolean get() = otpRequired
    val isSendCodeEnabled: ObservableBoolean get() = smsEnabled
    val vaspInfo: WithdrawalAddress get() = withdrawalAddress
}
