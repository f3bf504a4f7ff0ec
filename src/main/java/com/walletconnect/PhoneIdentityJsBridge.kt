package com.walletconnect

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import com.callaria.app.ui.certification.IdentificationPhoneActivity

/**
 * The phone identity page's bridge ("FlyJsInterface"): the page hands over its result (a WebBase
 * JSON), which goes back to the caller as the "_data" extra.
 */
class PhoneIdentityJsBridge(private val activity: IdentificationPhoneActivity) {
    @JavascriptInterface
    fun onData(data: String) {
        AppLog.debug(data)
        activity.setResult(Activity.RESULT_OK, Intent().putExtra("_data", data))
        activity.finish()
    }
}
