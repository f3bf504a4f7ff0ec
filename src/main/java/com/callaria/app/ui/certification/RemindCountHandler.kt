package com.callaria.app.ui.certification

import com.callaria.app.R
import com.callaria.app.util.FPreference
import com.walletconnect.AppLog
import com.walletconnect.MessageDialog2
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

/** Updates the remaining retry count, then shows a notice, resubmits the ownership request or starts the timer. */
class RemindCountHandler(
    private val viewModel: BankOwnershipViewModel
) : (Int) -> Unit {
    override fun invoke(count: Int) {
        // For example, maxRetries 5 and count 5 give 0, which takes the limit branch.
        val remaining = viewModel.maxRetries - count
        viewModel.retryCount.set(remaining)
        val pref = FPreference
        // Time left in the ownership window, which OwnershipSuccessHandler sets to end 1,800,000 ms
        // after the response; zero or less means it has expired. bankTime is the server's UTC time
        // read as local time (MyBank.getResponseMilTime), so now is read the same way.
        val remainingMillis = pref.bankTime - LocalDateTime.now(DateTimeZone.UTC).toDateTime().millis
        AppLog.debug(remainingMillis)

        val identify = viewModel.identify
        if (remaining <= 0) {
            // With no retries left, a live window for the same bank code and account resumes the
            // timer. Otherwise the limit notice is shown.
            if (remainingMillis <= 0L || pref.bankSync != (identify.bankCode + identify.bankAccount)) {
                MessageDialog2(viewModel.activity).showResIdsWithListener(
                    R.string.notice2,
                    R.string.remind_count_over,
                    R.string.confirm,
                    null
                )
            } else {
                viewModel.startTimer()
            }
        } else {
            // With retries left, an expired window or a different account sends a fresh ownership
            // request.
            if (remainingMillis <= 0L || pref.bankSync != (identify.bankCode + identify.bankAccount)) {
                viewModel.submitOwnership()
            } else {
                viewModel.startTimer()
            }
        }
    }
}
