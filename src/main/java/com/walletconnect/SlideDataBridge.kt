package com.walletconnect

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface
import com.callaria.app.ui.ext.AliSlideActivity

class SlideDataBridge(
    val activity: AliSlideActivity
) {
    /**
     * Page JavaScript calls this; it returns data as RESULT_OK and ends the activity.
     */
    @JavascriptInterface
    fun getSlideData(data: String) {
        AppLog.debug(data)
        activity.apply {
            // The pass (token, sig, csessionid as JSON) goes back as the "_data" extra.
            setResult(Activity.RESULT_OK, Intent().putExtra("_data", data))
            finish()
        }
    }
}
