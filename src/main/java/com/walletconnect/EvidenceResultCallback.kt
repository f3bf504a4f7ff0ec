/*
 * Reacts to the result of an activity launched from EvidenceCenterMainActivity, with mode choosing
 * the reaction. In mode 0 a RESULT_OK runs VerificationUtils.checkReAuthRequired and then
 * showBioRegisterDialog on the activity's context, and any other result finishes the activity.
 * Every other mode forwards RESULT_OK to the caller and finishes.
 */
package com.walletconnect

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callaria.app.ui.main.myInfo.evidence.EvidenceCenterMainActivity
import com.callaria.app.util.VerificationUtils

class EvidenceResultCallback(
    val activity: EvidenceCenterMainActivity,
    val mode: Int
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(o: ActivityResult) {
        when (mode) {
            0 -> {
                val result = o
                val i = EvidenceCenterMainActivity.DEFAULT_INDEX
                if (Activity.RESULT_OK == result.resultCode) {
                    VerificationUtils.checkReAuthRequired(activity.context, true)
                    VerificationUtils.showBioRegisterDialog(activity.context)
                } else {
                    activity.finish()
                }
            }
            else -> {
                val result = o
                val i = EvidenceCenterMainActivity.DEFAULT_INDEX
                // Other result codes are ignored in this branch, so the activity stays open.
                if (Activity.RESULT_OK == result.resultCode) {
                    activity.setResult(Activity.RESULT_OK)
                    activity.finish()
                }
            }
        }
    }
}
