/*
 * Holds the membership withdrawal screen's state (checked reasons, typed text, agreement and an
 * attempt count) and derives from it whether submitting is enabled.
 */
package com.walletconnect

import android.app.Application
import androidx.lifecycle.MutableLiveData

import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

import java.util.LinkedHashSet

class MembershipWithdrawalViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val agreementChecked = MutableLiveData(false)
    @JvmField val inputText = MutableLiveData("")
    /** The labels of the reasons checked. */
    @JvmField val selectedItems = LinkedHashSet<String>()
    @JvmField var attemptCount = 0

    init {
        // The base message is set once, at creation, from a string resource.
        message.set(context.getString(R.string.membership_withdrawal2))
    }

    /** The reasons checked, as sent before the text typed in. */
    val reason: String
        get() = if (selectedItems.isEmpty()) "" else selectedItems.joinToString(", ") + " "

    fun checkSubmitEnabled() {
        AppLog.debugValues(selectedItems, "${inputText.value}", agreementChecked.value)

        // Enabled only with agreement true and either a checked reason or attemptCount of 3 or
        // more; for example, no reasons, count 3 and agreement passes, while a null agreement
        // fails.
        pending.set((selectedItems.size > 0 || attemptCount > 2) && agreementChecked.value == true)
    }
}
