/*
 * Keeps the Identify data and, on construction, sets the message to the identification string and
 * sets checking and enabled to true.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Identify

/**
 * base viewmodel
 */
abstract class IdentificationBaseViewModel(application: Application, data: Identify) : BaseViewModel(application) {

    val identify = data

    /**
     * viewModel 초기화 작업
     */
    init {
        message.set(activity.getString(R.string.identification))
        checking.set(true)
        enabled.set(true)
    }
}
