/*
 * Routes an activity result back into PersonInfoActivity according to kind. For kind 0, a result
 * code that FUtils.isPermissionDenied accepts runs four steps in order: the marketing-consent
 * prompt, a re-auth check, a retry and the bio-register dialog. Any other code finishes the
 * activity. For other kinds only RESULT_OK finishes it, and other codes are ignored.
 */
package com.callaria.app.ui.main.myInfo

import android.app.Activity

import androidx.activity.result.ActivityResult

import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import androidx.activity.result.ActivityResultCallback

class PersonInfoResultCallback(val activity: PersonInfoActivity, private val kind: Int) :
    ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(activityResult: ActivityResult) {
        when (kind) {
            0 -> {

                if (FUtils.isPermissionDenied(activityResult.resultCode)) {
                    FUtils.showMarketingConsent(activity.context, PersonInfoLoginResultListener(activity))
                    VerificationUtils.checkReAuthRequired(activity.context, true)
                    activity.onRetry()
                    VerificationUtils.showBioRegisterDialog(activity.context)
                } else {
                    activity.finish()
                }
            }

            else -> {
                when (activityResult.resultCode) {
                    Activity.RESULT_OK -> {
                        activity.run {
                            finish()
                        }
                    }
                }
            }
        }
    }
}
