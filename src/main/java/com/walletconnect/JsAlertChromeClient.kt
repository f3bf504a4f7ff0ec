/*
 * WebChromeClient for a WebFragment that answers each new-window request with a fresh WebView and
 * shows JavaScript alerts as native dialogs.
 */
package com.walletconnect

import android.content.DialogInterface
import android.os.Message
import android.webkit.JsResult
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.appcompat.app.AlertDialog
import com.callaria.app.R

class JsAlertChromeClient(private val outer: WebFragment) : WebChromeClient() {

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        // Hand a new WebView to the requesting transport.
        val newWebView = WebView(outer.requireContext())
        (resultMsg.obj as WebView.WebViewTransport).webView = newWebView
        // sendToTarget returns the filled transport to the requesting WebView, and returning true
        // reports that a window was created.
        resultMsg.sendToTarget()
        return true
    }

    override fun onJsAlert(view: WebView?, url: String?, message: String?, result: JsResult): Boolean {
        AlertDialog.Builder(outer.requireContext()).apply {
            setMessage(message)
            // The page's alert() stays blocked until result.confirm() runs here.
            setPositiveButton(R.string.confirm, DialogInterface.OnClickListener { _, _ ->
                result.confirm()
            })
            // Not cancelable, so the confirm button is the only way to close the dialog and
            // release the page.
            setCancelable(false)
        }.create().show()
        // Returning true tells WebView that this client handled the alert, so it shows no default
        // dialog.
        return true
    }
}
