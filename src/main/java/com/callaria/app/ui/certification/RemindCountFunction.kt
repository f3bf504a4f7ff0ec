/*
 * Reacts to a new fail count by storing the remaining attempts and then blocking further checks,
 * submitting ownership again or resuming the countdown. The choice depends on three things:
 * whether any attempts remain, whether the saved bank window in FPreference.bankTime has passed,
 * and whether the saved bankSync still matches the current bank code plus account.
 */
package com.callaria.app.ui.certification

import com.callaria.app.R
import com.callaria.app.util.FPreference
import com.walletconnect.AppLog
import com.walletconnect.MessageDialog2
import org.joda.time.DateTimeZone
import org.joda.time.LocalDateTime

internal class RemindCountFunction(private val viewModel: IdentificationStep4_1ViewModel): (Int) -> Unit {

    override fun invoke(failCount: Int) {
        // For example, maxCount 5 and failCount 5 give restCount 0, which takes the
        // out-of-attempts branch below; a negative result takes that branch too.
        val restCount: Int = viewModel.maxCount - failCount
        viewModel.remainCount.set(restCount)
        // Milliseconds left in the bank check window; zero or less means it has expired. bankTime is the
        // server's UTC time read as local time (MyBank.getResponseMilTime), so now is read the same way.
        val expiredSeconds: Long = (FPreference.bankTime - LocalDateTime.now(DateTimeZone.UTC).toDateTime().millis).also(AppLog::debug)
        // The saved window belongs to one bank code plus account, so a change to either one makes
        // it stale.
        val validBank: Boolean = FPreference.bankSync == viewModel.identify.run { bankCode + bankAccount }
        val mLoading = viewModel.isChecked
        val mIdentify = viewModel.identify

        // When no attempts are left, an expired or mismatched window shows the notice and sets
        // isChecked to true. A window that is still valid only resumes its countdown.
        if (restCount <= 0) {
            if (expiredSeconds <= 0 || FPreference.bankSync != mIdentify.bankCode + mIdentify
                    .bankAccount) {
                MessageDialog2(viewModel.activity).showResIdsWithListener(
                    R.string.notice2,
                    R.string.remind_count_over,
                    R.string.confirm,
                    null
                )
                mLoading.set(true)
            } else {
                viewModel.startCountdown()
            }
        } else {
            // When attempts remain, a stale or mismatched window leads to a fresh ownership
            // submission, and otherwise the countdown resumes. isChecked is cleared in both cases.
            if (expiredSeconds <= 0 || !validBank) {
                viewModel.submitOwnership()
            } else {
                viewModel.startCountdown()
            }
            mLoading.set(false)
        }
    }
}
