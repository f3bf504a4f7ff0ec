/*
 * Base screen that registers one activity-result launcher at construction and fades out whenever
 * it finishes. The launcher's callback gets this activity as its target and reloads it when a
 * launched screen returns success.
 */
package com.walletconnect

import androidx.activity.result.contract.ActivityResultContracts
import com.callaria.app.base.ModelActivity

abstract class BaseActivityWithResult : ModelActivity() {
    /**
     * Registering in a property initializer happens before the activity starts, which the result
     * API requires.
     */
    val resultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult(), LauncherCallback(this, 0)
    )

    /**
     * Final so every subclass keeps the fade; the transition is set after super.finish() so it
     * applies to this exit.
     */
    final override fun finish() {
        super.finish()
        overridePendingTransition(
            android.R.anim.fade_in, android.R.anim.fade_out
        )
    }

    companion object{
        const val NO_OPTIONS = 0
    }
}

/** The launcher's callback: kind 0, a screen started from here returned RESULT_OK, so this screen reloads (onRetry). */
class LauncherCallback(val target: Any, val kind: Int) : androidx.activity.result.ActivityResultCallback<androidx.activity.result.ActivityResult> {
    override fun onActivityResult(result: androidx.activity.result.ActivityResult) {
        // Any other result code, including a cancelled return, leaves the screen unchanged.
        if (result.resultCode == android.app.Activity.RESULT_OK) {
            (target as com.callaria.app.base.BaseActivity).onRetry()
        }
    }
}
