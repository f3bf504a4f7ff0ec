package com.walletconnect

import com.callaria.app.base.BaseViewModel

import io.reactivex.functions.Consumer

/**
 * Success consumer: kind 0 tells the OTP screen that the withdrawal went through (its view model's
 * liveData turns true and the screen shows the completion dialog); kind 1 runs the next step.
 */
class OtpSuccessConsumer(private val target: Any, private val kind: Int) : Consumer<Any?> {
    @Suppress("UNCHECKED_CAST")
    override fun accept(t: Any?) {
        when (kind) {
            0 -> (target as BaseViewModel).liveData.value = true
            else -> (target as () -> Unit)()
        }
    }
}
