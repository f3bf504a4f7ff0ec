package com.walletconnect

import com.callaria.app.base.BaseViewModel
import io.reactivex.functions.Consumer

/**
 * Success consumer of a withdrawal request (kind 0: the older coin form, kind 1: KRW): the view
 * model's liveData turns true and the screen shows the completion dialog.
 */
class WithdrawalSuccessConsumer(private val target: BaseViewModel, private val kind: Int) : Consumer<Any?> {
    override fun accept(t: Any?) {
        target.liveData.value = true
    }
}
