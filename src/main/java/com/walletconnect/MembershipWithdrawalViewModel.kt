package com.walletconnect

import android.app.Application

import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

import java.util.LinkedHashSet

class MembershipWithdrawalViewModel(application: Application) : BaseViewModel(application) {
    @JvmField val agreementChecked = LiveValue(false)
    @JvmField val inputText = LiveValue("")
    @JvmField val selectedItems = LinkedHashSet<Int>()
    @JvmField var attemptCount = 0

    init {
        title.setValue(getContext().getString(R.string.membership_withdrawal2))
    }

    /**
     * Submit needs the agreement box checked, plus at least one selected item or more than two
     * attempts. A null agreement value counts as unchecked.
     */
    fun checkSubmitEnabled() {
        Logger2.log(selectedItems, "${inputText.getValue()}", agreementChecked.getValue())

        confirmEnabled.setValue((selectedItems.size > 0 || attemptCount > 2) && agreementChecked.getValue() == true)
    }
}
