/*
 * Base for wallet screens. It supplies the AuthenticationAddress that PrivateWalletAddDataProvider
 * builds on first access, opens a URL as a browsable intent in a new task, and returns a RESULT_OK
 * result for request code 20015 unchanged to its own caller before finishing.
 */
package com.callaria.app.ui.main.myInfo

import android.app.Activity
import android.content.Intent
import android.net.Uri

import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.AuthenticationAddress
import com.walletconnect.AppLog

abstract class WalletActivityBase : BaseActivity() {

    val authAddress: AuthenticationAddress by lazy { PrivateWalletAddDataProvider(this)() }

    fun openUrl(uri: String) {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(uri))
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        AppLog.debug(uri)
        context.startActivity(intent)
    }

    /**
     * Being final, this override cannot be replaced in a subclass. The superclass handling runs
     * first, then the 20015 pass-through.
     */
    final override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.debugValues(tag, requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 20015 &&
            resultCode == Activity.RESULT_OK
        ) {
            setResult(resultCode, data)
            finish()
        }
    }
}
