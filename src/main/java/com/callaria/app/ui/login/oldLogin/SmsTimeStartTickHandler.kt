/*
 * Turns each tick count into the remaining time as mm:ss on smsNumber.
 */
package com.callaria.app.ui.login.oldLogin

import com.walletconnect.SmsViewModel

class SmsTimeStartTickHandler(private val viewModel: SmsViewModel) : (Long) -> Unit {
    // countdown length in seconds
    private val threeMinutes = 180

    override fun invoke(aLong: Long) {
        // Tick 0 shows 03:00. Tick 45 leaves 135 seconds, which shows as 02:15.
        val seconds: Long = threeMinutes.toLong() - aLong
        val minute = seconds / 60 % 60
        val second = seconds % 60
        viewModel.smsNumber.setValue(
            String.format("%02d:%02d", minute, second)
        )
    }
}
