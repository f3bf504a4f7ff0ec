/*
 * Sets the screen message to a deposit prompt formatted with the KRW currency code, and exposes
 * the user info held by the repository singleton.
 */
package com.walletconnect

import android.app.Application

import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository

class DepositViewModel(application: Application)
    : BaseViewModel(application) {
    init {
        message.set(context.getString(R.string.coin_do_deposit, "KRW"))
    }

    /**
     * The reference is read once, when the view model is constructed.
     */
    val myInfo: MyInfo? = MyRepository.getInstance().myInfo
}
