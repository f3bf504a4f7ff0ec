/*
 * Launches with the caller's intent unchanged and wraps the returned result code and data intent
 * in an ActivityResult.
 */
package com.walletconnect

import android.content.Intent
import androidx.activity.result.ActivityResult

class StartActivityContract : Preconditions<Intent, ActivityResult>() {
    override fun createIntent(context: ActivityBase, input: Intent): Intent {
        return input
    }

    override fun parseResult(intent: Intent?, resultCode: Int): ActivityResult {
        return ActivityResult(resultCode, intent)
    }
}
