package com.callaria.app.ui.login

/**
 * The elapsed count must be non-null: 45 leaves 135, shown as 02:15, and 0 shows 03:00.
 */
internal class SmsTimeStartTick(private val smsViewModel: SmsViewModel) : (Long?) -> Unit {
    override fun invoke(aLong: Long?) {
        // remaining seconds of the three-minute countdown, shown as mm:ss
        val tick = 180 - aLong!!
        smsViewModel.sendButtonLabel.setValue(
                String.format("%02d:%02d", tick / 60 % 60, tick % 60))
    }
}
