package com.callaria.app.ui.certification

/** Updates the timer text with the remaining minutes and seconds. */
class TimerTextUpdater(
    private val totalSeconds: Long,
    private val viewModel: BankOwnershipViewModel
) : (Long) -> Unit {
    override fun invoke(elapsed: Long) {
        // For example, a total of 1800 and 75 elapsed give 1725, shown as "28:45". Minutes wrap
        // after 59.
        val remaining = totalSeconds - elapsed
        viewModel.timerText.value =
            String.format(
                "%02d:%02d",
                remaining / 60 % 60,
                remaining % 60
            )
    }
}
