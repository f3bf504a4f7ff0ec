package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.FObservableArrayList
import com.callaria.app.data.model.Identify

class IdentifyViewModel3(application: Application, identify: Identify) : IdentificationBaseViewModel(application, identify) {
    val codeSent = ObservableBoolean(false)
    /**
     * verifiedKey starts with no value, while code starts as an empty string.
     */
    val verifiedKey = ObservableString()
    val verified = ObservableBoolean(false)
    /**
     * Starts with the send-SMS number text rather than empty.
     */
    val phoneNumber = ObservableString(activity.getString(R.string.send_sms_number))
    val code = ObservableString("")
    val checked = ObservableBoolean(false)
    val options = FObservableArrayList<Any>()
    val countryCode = ObservableBoolean(false)
    val loading8 = ObservableBoolean(false)
    val submitted = ObservableBoolean(false)

    // The names the step's Java binding and name watcher read (fields and getters).
    /** The typed English names are not letters only (first and second field). */
    @JvmField
    val inputOneInvalid = ObservableBoolean(false)
    @JvmField
    val inputTwoInvalid = ObservableBoolean(false)

    /** The loading bar (the base loading flag). */
    val loadingVisible get() = loading

    /** The submit button (the base pending flag, set by the screen's updateSubmitEnabled). */
    val titleEnabled get() = pending
}
