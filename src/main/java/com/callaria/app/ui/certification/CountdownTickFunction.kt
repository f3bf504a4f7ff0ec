/*
 * Tick callback that turns the elapsed tick count into the remaining time as mm:ss and writes it
 * to timerText.
 */
package com.callaria.app.ui.certification

internal class CountdownTickFunction(
        private val times: Long,
        private val viewModel: IdentificationStep4_1ViewModel
) : (Long) -> Unit {

    override fun invoke(aLong: Long) {
        // For example, times 1800 and aLong 75 leave 1725 seconds, which gives minute 28 and
        // second 45, shown as "28:45".
        val minute = (times - aLong) / 60 % 60
        val second = (times - aLong) % 60
        viewModel.timerText.value = String.format("%02d:%02d", minute, second)
    }
}
