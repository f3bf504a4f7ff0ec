/*
 * Keeps the certification screen's state in step with the user's info. init sets the title and
 * subscribes onMyInfo to the repository's info publisher. Each MyInfo that arrives then recomputes
 * the verification status, the edit lock, the virtual-account bank text, the proceed flag and the
 * OTP prompt. Until the first info arrives, the fields keep their defaults: status -1, editable
 * true, showOtpPrompt true and the rest false or empty.
 */
package com.callaria.app.ui.certification

import android.app.Application
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableInt
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.VerificationUtils
import com.walletconnect.AppLog
import androidx.lifecycle.MutableLiveData

class CertificationCenterViewModel(application: Application) : BaseViewModel(application) {
    val hasMemberId = MutableLiveData(false)
    val status = ObservableInt(-1)
    val editable = ObservableBoolean(true)
    val hasVrAccount = ObservableBoolean(false)
    val canProceed = ObservableBoolean(false)
    val bankMessage = MutableLiveData("")
    val otpVerified = MutableLiveData(false)
    val showOtpPrompt = MutableLiveData(true)
    val dataLoaded = ObservableBoolean(false)
    var myInfo = MyRepository.getInstance().myInfo

    init {
        message.set(activity.getString(R.string.certification_center))
        addDisposable(
            MyRepository.getInstance().getMyInfoEventPublisher().subscribe(
                ::onMyInfo,
                {
                    // Publisher errors are only printed, and every field keeps its last value.
                    it.printStackTrace()
                }
            )
        )
    }

    fun onMyInfo(data: MyInfo) {
        myInfo = data
        // The re-auth check runs only while dataLoaded is still false, and the end of this method
        // sets it true.
        if (!dataLoaded.get() && VerificationUtils.checkWlfStatus(activity)) {
            VerificationUtils.checkReAuthRequired(activity, false)
        }
        hasMemberId.setValue(!data.mId.isNullOrEmpty())
        // With no dueDiligenceInfo, status and editable keep their previous values. Codes R, RE
        // and E map to 0, 1 and 2 and lock editing; J maps to -2 and anything else to -1, both of
        // which stay editable.
        data.dueDiligenceInfo?.let {
            status.set(
                when(it.sbStatus) {
                    "R" -> {
                        editable.set(false)
                        0
                    }
                    "E" -> {
                        editable.set(false)
                        2
                    }
                    "RE" -> {
                        editable.set(false)
                        1
                    }
                    "J" -> {
                        editable.set(true)
                        -2
                    }
                    else -> {
                        editable.set(true)
                        -1
                    }
                }
            )
        }

        val vrExists = myInfo.accounts.vrAccount != null
        hasVrAccount.set(vrExists)
        // bankMessage is set only when a virtual account exists; otherwise it keeps its earlier
        // text.
        if (hasVrAccount.get()) {
            bankMessage.setValue(
                activity.getString(
                    R.string.level_2_bank_content,
                    myInfo.accounts.deposit.name,
                    VerificationUtils.maskFrom(6, myInfo.accounts.deposit.accountNumber),
                    myInfo.accounts.vrAccount.accountNumber
                )
            )
        }
        AppLog.debugValues(hasVrAccount.get(), editable.get())
        // Example: sbStatus E gives status 2, so canProceed is true while there is no virtual
        // account and turns false once vrAccount is present.
        canProceed.set(
            (status.get() == 2 || status.get() == 1) && !hasVrAccount.get()
        )

        otpVerified.setValue(data.authInfo.otp == "Y")
        // showOtpPrompt ends true for any otp value other than Y.
        showOtpPrompt.setValue(false)
        if (otpVerified.value == false) {
            showOtpPrompt.setValue(true)
        }
        dataLoaded.set(true)
    }
}
