package com.walletconnect

import android.app.Application
import android.content.BroadcastReceiver
import com.callaria.app.base.BaseViewModel

/**
 * View model of the investment tab host (InvestmentFragment): registers the page's receivers and releases them.
 */
class InvestmentViewModel2(application: Application) : BaseViewModel(application) {
    fun addListener(receiver: BroadcastReceiver, action: String) = registerReceiver(receiver, action)

    fun release() = onFinish()
}
