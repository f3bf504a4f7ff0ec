/*
 * Handles a WebView page's requests for file upload, new windows and JavaScript alerts on behalf
 * of one Activity. A file chooser request keeps the page's callback in uploadMessage and asks for
 * image read permission through ContextUtil. On grant it starts the system image picker with
 * request code 20012. On denial or error it answers the callback with null. New windows get a
 * fresh WebView, and alerts become a dialog that cannot be cancelled.
 */
package com.callaria.app.util

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Message
import android.webkit.JsResult
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebView
import com.callaria.app.R
import androidx.appcompat.app.AlertDialog
import com.walletconnect.AppLog
import io.reactivex.disposables.CompositeDisposable

class FWebChrome(val activity: Activity) : WebChromeClient() {
    /**
     * Holds the callback the page is waiting on; only the denial and error paths here answer and
     * clear it, while a started picker leaves it set.
     */
    var uploadMessage: ValueCallback<Array<Uri>>? = null

    override fun onShowFileChooser(
        webView: WebView?,
        filePathCallback: ValueCallback<Array<Uri>>?,
        fileChooserParams: FileChooserParams
    ): Boolean {

        AppLog.warn(fileChooserParams.acceptTypes[0].toString())

        // A chooser left open by an earlier request is answered with null first, because WebView
        // waits until each callback has been called.
        uploadMessage?.onReceiveValue(null)
        this.uploadMessage = filePathCallback

        val d = CompositeDisposable()

        // Ask for read access to images before opening the picker
        // API 33 replaced READ_EXTERNAL_STORAGE with READ_MEDIA_IMAGES for image access.
        val permissions = arrayOf(
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) android.Manifest.permission.READ_MEDIA_IMAGES else android.Manifest.permission.READ_EXTERNAL_STORAGE
        )

        // doFinally clears the composite when the permission Single succeeds or fails, so this
        // one-off container holds nothing afterwards.
        d.add(ContextUtil.requestPermissions(activity, permissions, R.string.file_permission_content2).doFinally { d.clear() }.subscribe({ granted: Boolean ->
            if (granted) {
                val i = Intent()
                i.action = Intent.ACTION_GET_CONTENT

                i.addCategory(Intent.CATEGORY_OPENABLE)
                i.type = "image/*"
                // The picked image comes back through the activity's onActivityResult with request
                // code 20012.
                activity.startActivityForResult(i, 20012)
            } else {
                uploadMessage?.onReceiveValue(null)
                uploadMessage = null
            }
        }, { uploadMessage?.onReceiveValue(null)
            uploadMessage = null })
        )

        // Returning true tells WebView this client takes charge of calling filePathCallback.
        return true;
    }

    override fun onCreateWindow(
        view: WebView?,
        isDialog: Boolean,
        isUserGesture: Boolean,
        resultMsg: Message
    ): Boolean {
        // With a null view, no WebView is attached to the message, yet true is still returned.
        if (view != null) {
            val newWebPage = WebView(view.context)
            (resultMsg.obj as WebView.WebViewTransport).webView = newWebPage
            resultMsg.sendToTarget()
        }
        return true
    }

    override fun onJsAlert(
        view: WebView?,
        url: String?,
        message: String,
        result: JsResult
    ): Boolean {
        val retval: Boolean
        // When the activity is finishing, false is returned and WebView handles the alert its own
        // default way.
        if (!activity.isFinishing) {
            val dlgAlert = AlertDialog.Builder(activity)
            dlgAlert.setMessage(message)
            // Only confirm() releases the waiting script; setCancelable(false) stops back presses
            // and outside taps from skipping it.
            dlgAlert.setPositiveButton(R.string.confirm) { _, _ -> result.confirm() }
            dlgAlert.setCancelable(false)
            dlgAlert.create().show()
            retval = true
        } else {
            retval = false
        }
        return retval
    }

    companion object {
        /** The lambdas' kind 8 and above hand the value on to their function unchanged. */
        @JvmStatic
        fun forwardSubscriptionResult(value: Any?, function: (Any?) -> Unit) = function(value)

        @JvmStatic
        fun forwardChooserResult(value: Any?, function: (Any?) -> Unit) = function(value)

        /** Drops the subscriptions; the composite stays usable. */
        @JvmStatic
        fun clearDisposable(disposables: CompositeDisposable) = disposables.clear()
    }
}
