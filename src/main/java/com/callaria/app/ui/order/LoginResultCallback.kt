/*
 * Handles a login activity result for BookOrderFragment when kind is 0 and for TradeFragment for
 * any other kind. kind must match the fragment's real class, or the cast throws
 * ClassCastException.
 */
package com.callaria.app.ui.order

import com.callaria.app.ui.main.*
import androidx.activity.result.ActivityResult
import com.callaria.app.base.Base2Fragment
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import androidx.activity.result.ActivityResultCallback

class LoginResultCallback(val fragment: Base2Fragment<*, *, *>, val kind: Int): ActivityResultCallback<ActivityResult> {

    override fun onActivityResult(result: ActivityResult) {
        when(kind) {
            0 -> {
                val f = fragment as BookOrderFragment
                val resultLogin = result as ActivityResult
                // Nothing runs unless FUtils.isPermissionDenied accepts the result code. When it
                // does, the marketing consent dialog is shown first, then the re-auth check and
                // the biometric registration prompt follow.
                if (FUtils.isPermissionDenied(resultLogin.resultCode)) {
                    FUtils.showMarketingConsent(
                        f.requireContext(),
                        MarketingConsentListener(f)
                    )
                    // Unlike the TradeFragment branch, re-auth is checked here only when
                    // checkWlfStatus returns true.
                    if (VerificationUtils.checkWlfStatus(f.requireContext())) {
                        VerificationUtils.checkReAuthRequired(f.requireContext(), true)
                    }
                    VerificationUtils.showBioRegisterDialog(f.requireContext())
                }
            }
            else -> {
                val f = fragment as TradeFragment
                val resultLogin = result as ActivityResult
                if (FUtils.isPermissionDenied(resultLogin.resultCode)) {
                    FUtils.showMarketingConsent(
                        f.requireContext(),
                        MarketingConsentListener2(f)
                    )
                    VerificationUtils.checkReAuthRequired(f.requireContext(), true)
                    VerificationUtils.showBioRegisterDialog(f.requireContext())
                }
            }
        }
    }
}
