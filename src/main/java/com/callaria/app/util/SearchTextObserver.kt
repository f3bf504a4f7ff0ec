/*
 * Logs each emitted search text, then passes it to queryFunction as a String.
 */
package com.callaria.app.util

import com.walletconnect.AppLog

class SearchTextObserver(private val queryFunction: (String) -> Unit) : (CharSequence) -> Unit {
    override fun invoke(charSequence: CharSequence) {
        AppLog.debug("onNext : $charSequence")
        queryFunction(charSequence.toString())
    }
}
