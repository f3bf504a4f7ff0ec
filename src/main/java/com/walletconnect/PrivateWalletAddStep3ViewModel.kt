package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.callaria.app.R
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.MeanToken
import com.callaria.app.data.repository.MyRepository
import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables

/**
 * Step 3 of adding a private wallet: the address gets a nickname (not one already used) and the
 * member confirms with an SMS code, or the OTP code when an OTP is registered.
 */
class PrivateWalletAddStep3ViewModel(application: Application, data: AuthenticationAddress) :
    AuthenticationAddressViewModel(application, data) {

    /** Complete is enabled: a valid nickname and a confirmed code. */
    val completeEnabled = ObservableBoolean(false)

    /** The nicknames of the addresses already registered. */
    val nicknames = ArrayList<String>()

    /** The SMS countdown ("mm:ss"), or the send label. */
    val timerText = MutableLiveData(activity.getString(R.string.send_sms_number))

    val nickname = MutableLiveData("")

    /** The SMS or OTP code typed in. */
    val authNumber = MutableLiveData("")

    /** The member has an OTP: the code is checked as OTP, not SMS. */
    val isOtp = ObservableBoolean(MyRepository.getInstance().myInfo.hasOtp())

    /** The code can be checked (until it is confirmed). */
    val certifyEnabled = ObservableBoolean(true)

    /** The SMS can be sent (again). */
    val sendEnabled = ObservableBoolean(true)

    /** The code is confirmed. */
    val certified = ObservableBoolean(false)

    /** The nickname is valid (not blank, not used). */
    val nicknameError = MutableLiveData(false)

    /** Why the nickname is not valid; empty when it is. */
    val nicknameErrorReason = MutableLiveData("")

    val isValidPIN = MutableLiveData(false)

    /** The SMS request whose code is checked. */
    val meanToken = ObservableField<MeanToken>()

    /** The running SMS countdown. */
    var disposable: Disposable = Disposables.disposed()
}
