/*
 * Action whose mode picks the effect on owner: mode 0 sets liveData to true, and every other mode
 * shows the resend2 string and sets enabled5 to true.
 */
package com.walletconnect

import com.callaria.app.R
import io.reactivex.functions.Action

class ResendActionHandler(
    val mode: Int,
    val owner: SmsViewModel
) : Action {
    override fun run() {
        when (mode) {
            0 -> {
                owner.liveData.value = true
            }
            else -> {
                owner.smsNumber.value = owner.activity.getString(R.string.resend2)
                owner.enabled5.value = true
            }
        }
    }
}
