package com.walletconnect

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.WithdrawalAddress

/** The result intent of the address book screens: the chosen (or added) address as "_data". */
fun toResultIntent(address: WithdrawalAddress): Intent = Intent().putExtra("_data", address)

/**
 * Results of the address book's screens: kind 4, an address was added on the add screen, so the
 * list loads again (the screen's onRetry).
 */
class ActivityResultHandler(private val target: BaseActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        when (kind) {
            4 -> if (result.resultCode == android.app.Activity.RESULT_OK) target.onRetry()
        }
    }
}
