/*
 * Holds observable state for an SMS form: a flag built from true, the send-number label read from
 * resources, and empty code and text fields, also exposed through alias getters.
 */
package com.walletconnect

import android.app.Application

import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

class SmsViewModel(application: Application) : BaseViewModel(application) {

    val enabled5 = ObservableString(true)
    val smsNumber = ObservableString(activity.getString(R.string.send_sms_number))
    val smsCode = ObservableString("")
    val smsText = ObservableString("")

    // the names its screen and handlers call
    val smsNumberEnabled get() = enabled5
    val submitEnabled get() = pending
}
