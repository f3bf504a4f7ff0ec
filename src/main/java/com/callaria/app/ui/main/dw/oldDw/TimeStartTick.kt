/*
 * Turns each countdown tick into the remaining time as mm:ss for the SMS hint. Tick 0 shows 03:00,
 * and tick 75 leaves 105 seconds, shown as 01:45.
 */
package com.callaria.app.ui.main.dw.oldDw

import android.annotation.SuppressLint

import io.reactivex.functions.Consumer

class TimeStartTick internal constructor(private val viewModel: CoinDoWithdrawalStep2ViewModel) :
    Consumer<Long> {
    // Shows the remaining seconds as mm:ss
    @SuppressLint("DefaultLocale")
    override fun accept(tick: Long) {
        val normal: Long = THREE_MINUTES - tick
        viewModel.smsNumberHint.value = String.format(
            "%02d:%02d",
            normal / 60 % 60,
            normal % 60
        )
    }

    companion object {
        private const val THREE_MINUTES: Long = 180
    }
}
