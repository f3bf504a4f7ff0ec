package com.walletconnect

import android.app.Application

import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.main.dw.title
import com.callaria.app.ui.main.dw.appContext
import com.callaria.app.ui.main.instance

class DepositViewModel(application: Application)
    : BaseViewModel(application) {
    init {
        // The title formats coin_do_deposit with the currency code KRW.
        title.set(appContext().getString(R.string.coin_do_deposit, "KRW"))
    }

    /**
     * Read once at construction, and it may be null.
     */
    val myInfo: MyInfo? = MyRepository.instance.myInfo
}

/** The KRW deposit (virtual account) screen's view model under its short name. */
typealias zi3 = DepositViewModel
