/*
 * Marks onData as callable from WebView JavaScript once registered; every value passed in is only
 * logged.
 */
package com.walletconnect

import android.webkit.JavascriptInterface

class JsBridge {

    @JavascriptInterface
    fun onData(value: String) {
        Logger2.log(value)
    }
}
