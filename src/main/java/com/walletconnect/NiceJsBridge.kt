/*
 * Bridge exposed to a WebView's JavaScript that parses a JSON result into ForeignerNice with Gson
 * and continues foreigner identification. Success stores the data, shows a toast and opens the
 * step-3 screen; failure posts a runnable to the web view.
 */
package com.walletconnect

import android.webkit.JavascriptInterface
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.data.model.ForeignerNice
import com.callaria.app.ui.certification.IdentificationActivity
import com.callaria.app.ui.certification.IdentificationInForeignerStep2Activity
import com.callaria.app.ui.certification.IdentificationInForeignerStep3Activity
import com.callaria.app.ui.certification.startActivityWithIdentify
import com.callaria.app.util.FUtils

class NiceJsBridge(private val activity: IdentificationInForeignerStep2Activity) {

    /**
     * JavaScript interface calls arrive on a WebView background thread, not the main thread, which
     * is why the failure path posts to the web view.
     */
    @JavascriptInterface
    fun onData(result: String) {
        Logger2.log(result)

        val nice = FConstant.gson.fromJson(result, ForeignerNice::class.java)
        if (nice.result) {
            // Success with null data keeps any earlier foreignerNice and still moves on to step 3.
            nice.data?.let {
                activity.identify.foreignerNice = it
            }

            FUtils.showShortToastRes(activity, R.string.phone_number_success)
            IdentificationActivity.startActivityWithIdentify(activity, IdentificationInForeignerStep3Activity::class.java, activity.identify)
        } else {
            (activity.binding as ActivityIdentificationInforeignerStep2Binding).webView.post(SwitchRunnable(13, nice, activity))
        }
    }
}
