/*
 * View model for a phone number and code that sets the shared submit flag only while both are
 * non-empty.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

class IdentifyViewModel(application: Application): BaseViewModel(application) {

    init {
        message.set(activity.getString(R.string.otp_init))
    }

    val phoneNumber = LoginLive("")
    val authCode = LoginLive("")

    val submitEnabled get() = pending

    fun updateSubmitEnabled() {
        val phone = phoneNumber.get()
        val code = authCode.get()
        // Null counts as empty: "010" with "" gives false, "010" with "1234" gives true.
        val r = phone?.let { it.isNotEmpty() } ?: false && code?.let { it.isNotEmpty() } ?: false
        submitEnabled.set(r)
    }
}
