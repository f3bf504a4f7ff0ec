/*
 * Handles an activity result for MainActivity by finishing a tab switch that was requested
 * earlier. It acts only when pendingTab is positive. If FUtils.isPermissionDenied accepts the
 * result code, it selects the stored tab. It then asks for marketing consent, checks whether
 * re-authentication is required and offers biometric registration. Otherwise pendingTab is cleared
 * and the request is dropped.
 */
package com.callaria.app.ui.main

import androidx.activity.result.ActivityResult
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.walletconnect.AppLog
import androidx.activity.result.ActivityResultCallback

class LoginResultListener(private val activity: MainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(p0: ActivityResult) {
        p0 as ActivityResult
        when(MainActivity.REQUEST_CODE) {
            else -> {
                val a1 = activity
                if (a1.pendingTab > 0) {
                    if (FUtils.isPermissionDenied(p0.resultCode)) {
                        // A positive pending value selects selectTabWithValue; otherwise the login uses
                        // the type alone.
                        if (a1.pendingValue > 0) {
                            AppLog.debug(a1.pendingValue)
                            a1.selectTabWithValue(
                                a1.pendingTab,
                                a1.pendingValue
                            )
                        } else {
                            a1.selectTab(a1.pendingTab)
                        }
                        // These prompts run only after the tab has been selected, and in this
                        // order.
                        FUtils.showMarketingConsent(
                            a1.context,
                            LoginResultMarketingCallback(a1)
                        )
                        VerificationUtils.checkReAuthRequired(a1.context, true)
                        VerificationUtils.showBioRegisterDialog(a1.context)
                    } else {
                        // With pendingTab back at 0, later results are ignored until a new tab is
                        // set as pending.
                        a1.pendingTab = 0
                    }
                }
            }
        }
    }
}
