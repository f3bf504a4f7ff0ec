package com.walletconnect

import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.WithdrawalAddress
import com.journeyapps.barcodescanner.ScanIntentResult

/** The result intent of the address book screens: the chosen (or added) address as "_data". */
fun toResultIntent(address: WithdrawalAddress): Intent = Intent().putExtra("_data", address)

/**
 * Results of the address book's screens: kind 3, the QR scan of the add screen: the scanned text
 * goes into the address field (a cancelled scan changes nothing); kind 4, an address was added on
 * the add screen, so the list loads again (the screen's onRetry).
 */
class ActivityResultHandler<O>(private val target: BaseActivity, private val kind: Int) : ActivityResultCallback<O> {
    override fun onActivityResult(result: O) {
        when (kind) {
            3 -> (result as ScanIntentResult).contents?.let {
                (target.viewModel as WithdrawalAddressViewModel).addressText.value = it
            }
            4 -> if ((result as ActivityResult).resultCode == android.app.Activity.RESULT_OK) target.onRetry()
        }
    }
}
