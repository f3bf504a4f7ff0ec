/*
 * Handles the result of an activity launched from a QuestionListActivity, and the kind given at
 * construction picks the behaviour: kind 0 either runs a follow-up sequence or closes the screen,
 * and any other kind only retries on success.
 */
package com.callaria.app.ui.ext

import android.app.Activity
import androidx.activity.result.ActivityResult
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import androidx.activity.result.ActivityResultCallback

class ActivityResultHandler(val owner: QuestionListActivity, val kind: Int) : ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            0 -> {
                // login result
                result as ActivityResult
                // When FUtils.isPermissionDenied accepts the result code, the four follow-up steps
                // run in this order on the owner; otherwise the owner is finished.
                if (FUtils.isPermissionDenied(result.resultCode)) {
                    FUtils.showMarketingConsent(owner, LoginResultFunction(owner))
                    VerificationUtils.checkReAuthRequired(owner, true)
                    owner.onRetry()
                    VerificationUtils.showBioRegisterDialog(owner)
                } else {
                    owner.finish()
                }
            }
            else -> {
                result as ActivityResult
                // Any code other than RESULT_OK, such as RESULT_CANCELED, leaves the screen as it
                // is.
                if (Activity.RESULT_OK == result.resultCode) {
                    owner.onRetry()
                }
            }
        }
    }

}
