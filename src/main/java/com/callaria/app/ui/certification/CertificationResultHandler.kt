/*
 * Handles activity results for the certification center in one callback class, and the
 * constructor's `requestKind` picks the behaviour. Kind 0 handles the identity-verification
 * result. Any other kind checks the result code with `FUtils.isPermissionDenied`, and then either
 * runs the consent, re-auth and biometric prompts or closes the activity.
 */
package com.callaria.app.ui.certification

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.callaria.app.R
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.walletconnect.IdentifyCompleteDialog
import com.walletconnect.AppLog
import com.walletconnect.AnalyticsEvents
import androidx.activity.result.ActivityResultCallback

/** Activity result handler that dispatches to idverify onRetry or login callback based on request kind. */
class CertificationResultHandler(
    val activity: CertificationCenterActivity,
    val requestKind: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (requestKind) {
            0 -> {
                val activityResult = result as ActivityResult
                AppLog.warn("result.resultCode ${activityResult.resultCode}")
                // Result codes other than RESULT_OK are ignored without any log beyond the line
                // above.
                if (activityResult.resultCode == Activity.RESULT_OK) {
                    AppLog.warn("success")
                    // The retry runs before the analytics event and the completion dialog.
                    activity.onRetry()
                    AnalyticsEvents.logEvent(activity.context, "idverify", "idverify")
                    IdentifyCompleteDialog(activity.context, R.style.FlyDialog).show()
                }
            }
            else -> {
                val activityResult = result as ActivityResult
                // When this is true, the marketing-consent prompt, the re-auth check and the
                // biometric dialog run in that order. Otherwise the activity finishes.
                if (FUtils.isPermissionDenied(activityResult.resultCode)) {
                    FUtils.showMarketingConsent(
                        activity.context,
                        CertificationCenterActivity.LoginResultCallback(activity)
                    )
                    VerificationUtils.checkReAuthRequired(activity.context, true)
                    VerificationUtils.showBioRegisterDialog(activity.context)
                } else {
                    activity.finish()
                }
            }
        }
    }
}
