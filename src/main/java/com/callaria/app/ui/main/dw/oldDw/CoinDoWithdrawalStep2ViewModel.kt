/*
 * Holds the form state for the travel-rule withdrawal step. This covers the name, legal-name and
 * account fields bound to the layout, plus the loading and result flags. On creation it sets the
 * header message and derives otpRequired from the stored profile. For VERIFY-type addresses it
 * also fetches user info into messageField. checkVasp builds a Vasp request from the withdrawal
 * address and the two entered values and sends it to the travel-rule check. Success goes to
 * CheckVaspSuccess and failure to singleLiveEvent.
 */
package com.callaria.app.ui.main.dw.oldDw

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.WithdrawalAddress
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.ServerReplies
import com.walletconnect.AppLog
import com.walletconnect.KotlinFunctionConsumer
import androidx.lifecycle.MutableLiveData
import com.walletconnect.ObservableString
import com.callaria.app.data.model.Identify
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import com.callaria.app.ui.main.dw.CoinDoWithdrawalVaspCheckVaspError
import com.callaria.app.ui.main.dw.CoinDoWithdrawalVerifyGetUserInfoError

/**
 * 출금(트래블룰) 화면 ViewModel
 *
 *
 * 거래소 이용자가 출금_요청을 진행하는데 필요한 데이터 및 상태를 관리
 */
open class CoinDoWithdrawalStep2ViewModel(
    application: Application,
    data: WithdrawalAddress
) : BaseViewModel(application) {
    val withdrawalAddress = data
    val otpRequired = ObservableBoolean(true)
    val smsEnabled = ObservableBoolean(true)
    val smsNumberHint = MutableLiveData(activity.getString(R.string.send_sms_number))

    @JvmField val firstNameField = ObservableString("")
    @JvmField val lastNameField = ObservableString("")
    @JvmField val middleNameField = ObservableString("")
    val maskedPhone = ObservableField("")

    val selectedValue = ObservableField<Any>()

    val isLoading = ObservableBoolean(false)
    val isVerified = ObservableBoolean(false)
    val showLimit = ObservableBoolean(false)
    val showError = ObservableBoolean(false)

    /** true면 firstData를 법인명, secondData를 식별자로 사용 */
    val isEditable = ObservableBoolean(false)
    @JvmField val legalNameField = ObservableString("")
    @JvmField val accountField = ObservableString("")
    val isChecked = ObservableBoolean(false)
    val isCompleted = ObservableBoolean(false)

    /**
     * True when the vaspId is neither of the two listed codes or priceOver is set, but only if
     * local is false. For example, vaspId "0000" with priceOver false gives false, and any vaspId
     * with local true gives false.
     */
    val isVaspEnabled: ObservableBoolean =
        ObservableBoolean(
            ((data.vaspId != "0000" && data.vaspId != "0001") ||
                data.priceOver) && !data.local
        )

    var otpCode: String = ""

    val messageField = ObservableString<Identify>()

    init {
        MutableLiveData<Any>()
        message.set(activity.getString(R.string.coin_do_withdrawal2, data.names, 2))
        val myInfo = MyRepository.store.myInfo
        // Only "Y" or "true" turn OTP on. Null, empty and every other value, such as "N", leave it
        // off.
        otpRequired.set(
            when (myInfo.authInfo.otp) {
                null, "" -> false
                "Y", "true" -> true
                else -> false
            }
        )

        maskedPhone.set(myInfo.maskingPhone)

        AppLog.debug(isVaspEnabled.get())

        // User info is requested only for VERIFY addresses. Other types never fill messageField
        // here.
        if (data.vaspType == "VERIFY") {
            addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getUserInfo(), LoadingStateConsumer(loading, 4)))
                .subscribe(
                    KotlinFunctionConsumer(8, UserInfoSuccess(messageField)),
                    KotlinFunctionConsumer(9, CoinDoWithdrawalVerifyGetUserInfoError(singleLiveEvent))
                ))
        }
    }

    fun checkVasp(firstData: String, secondData: String) {
        val vasp = Vasp(
            vaspId = withdrawalAddress.vaspId,
            vaspType = FConstant.VaspType.VASP.value
        ).apply {
            ciCode = withdrawalAddress.code
            // The amount is sent as a plain decimal string, so it is never written in exponent
            // form.
            amount = withdrawalAddress.amount.toPlainString()
            // When isEditable is false, firstData and secondData become the primary and secondary
            // identifiers, and legalPersonName stays unset.
            if (isEditable.get()) {
                legalPersonName = firstData
                primaryIdentifier = secondData
            } else {
                primaryIdentifier = firstData
                secondaryIdentifier = secondData
            }
            // The tag is added after a colon only when it is non-empty. For example, address "abc"
            // with tag "7" gives "abc:7", and with no tag it gives just "abc".
            accountNumber = withdrawalAddress.address + if (withdrawalAddress.tag
                    .isEmpty()
            ) "" else {
                ":" + withdrawalAddress.tag
            }
        }
        addDisposable(ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().checkTravelRule(vasp), LoadingStateConsumer(loading, 0)))
            .subscribe(
                KotlinFunctionConsumer(0, CheckVaspSuccess(this)),
                KotlinFunctionConsumer(1, CoinDoWithdrawalVaspCheckVaspError(singleLiveEvent))
            ))
    }
}
