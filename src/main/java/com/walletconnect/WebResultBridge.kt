package com.walletconnect

import android.app.Activity
import android.webkit.JavascriptInterface
import com.callaria.app.ui.WebActivity

class WebResultBridge(val activity: WebActivity) {

    /**
     * Callable from page JavaScript; WebView runs it off the main thread.
     */
    @JavascriptInterface
    fun onData(data: String) {
        log(data)
        val i = AppContextHolder.createResultIntent(data)
        activity.setResult(Activity.RESULT_OK, i)
        activity.finish()
    }
}
