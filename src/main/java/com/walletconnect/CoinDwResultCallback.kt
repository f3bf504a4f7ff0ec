package com.walletconnect

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callaria.app.ui.main.dw.CoinDwActivity

/**
 * Result of a screen opened from one coin's deposit/withdrawal screen: the wallet and the history
 * are loaded again, as a deposit address or a withdrawal may have changed them.
 */
class CoinDwResultCallback(private val activity: CoinDwActivity, private val kind: Int) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        activity.onRetry()
    }
}
