package com.walletconnect

import android.app.Activity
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
        Logger2.logSlideData(data)
        activity.apply {
            setResult(Activity.RESULT_OK, AppContextHolder.createIntent(data))
            finish()
        }
    }
}
