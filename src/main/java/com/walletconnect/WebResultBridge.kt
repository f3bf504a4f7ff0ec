package com.walletconnect

import android.app.Activity
import android.content.Intent
import android.webkit.JavascriptInterface

/** The page's answer (FlyJsInterface.onData) ends the web screen with it as the result. */
class WebResultBridge(val activity: Activity) {

    /**
     * Callable from page JavaScript; WebView runs it off the main thread.
     */
    @JavascriptInterface
    fun onData(data: String) {
        AppLog.debug(data)
        // The page's answer goes back to the caller as the "_data" extra.
        val i = Intent().putExtra("_data", data)
        activity.setResult(Activity.RESULT_OK, i)
        activity.finish()
    }
}
