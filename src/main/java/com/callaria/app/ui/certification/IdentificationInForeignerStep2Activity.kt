/*
 * Runs the foreigner verification step inside a WebView. initView sets up the view settings and
 * cookies, attaches the chrome client, the page client and a JavaScript bridge, then calls
 * onRetry, which loads the verification path on WebHost.url(). initData binds the step-2 layout to
 * ForeignerStep2ViewModel with the carried identify, and every binding cast here depends on that
 * layout. Back presses step through the page history before leaving, and onDestroy clears the
 * WebView cache.
 */
package com.callaria.app.ui.certification

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.callaria.app.R
import com.callaria.app.util.FPreference
import com.callaria.app.util.FWebChrome
import com.walletconnect.ActivityIdentificationInforeignerStep2Binding
import com.walletconnect.ActivityWebViewClient
import com.walletconnect.ForeignerStep2ViewModel
import com.walletconnect.NiceJsBridge
import com.walletconnect.WebHost

class IdentificationInForeignerStep2Activity : IdentificationActivity() {
    override fun initView() {
        val ws = (binding as ActivityIdentificationInforeignerStep2Binding).webView.getSettings()
        ws.setLoadWithOverviewMode(true)
        ws.setJavaScriptEnabled(true)
        ws.setJavaScriptCanOpenWindowsAutomatically(true)
        ws.setAllowContentAccess(true)
        ws.setAllowFileAccess(false)
        ws.setDomStorageEnabled(true)
        // Every load goes to the network instead of the cache.
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE)
        ws.setUseWideViewPort(true)
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)

        // Insecure subresources on a secure page are blocked.
        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        val cookieManager = CookieManager.getInstance()
        cookieManager?.setAcceptCookie(true)
        cookieManager?.setAcceptThirdPartyCookies((binding as ActivityIdentificationInforeignerStep2Binding).webView, true)

        // Stored cookies are set for the WebHost.url() host and flushed before onRetry loads the page,
        // so the first request already carries them.
        for (cookie in FPreference.cookie) {
            cookieManager.setCookie(WebHost.url(), cookie)
        }
        cookieManager.flush()

        (binding as ActivityIdentificationInforeignerStep2Binding).webView.setWebChromeClient(FWebChrome(this))
        (binding as ActivityIdentificationInforeignerStep2Binding).webView.setWebViewClient(ActivityWebViewClient(this, 4))
        // Page scripts reach this bridge under the name FlyJsInterface.
        val jsBridge = NiceJsBridge(this)
        (binding as ActivityIdentificationInforeignerStep2Binding).webView.addJavascriptInterface(jsBridge, "FlyJsInterface")
        onRetry()
    }

    /**
     * A true loading signal closes the screen; false is ignored.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            finish()
        }
    }

    override fun initData() {
        initViewModel(
            R.layout.activity_identification_inforeigner_step2,
            ForeignerStep2ViewModel::class.java,
            identify
        )
    }

    override fun onRetry() {
        (binding as ActivityIdentificationInforeignerStep2Binding).webView.loadUrl(WebHost.url() + "/v1/auth/cdd-edd/foreigner/nice/view/M")
    }

    override fun onBackPressed() {
        if ((binding as ActivityIdentificationInforeignerStep2Binding).webView.canGoBack()) {
            (binding as ActivityIdentificationInforeignerStep2Binding).webView.goBack()
        } else {
            // With no web history left, normal back handling runs.
            super.onBackPressed()
        }
    }

    /**
     * Clears the WebView cache, disk files included, before the base teardown runs.
     */
    override fun onDestroy() {
        (binding as ActivityIdentificationInforeignerStep2Binding).webView.clearCache(true)
        super.onDestroy()
    }

    /**
     * Every click falls through to the base handler.
     */
    override fun onSingleClick(v: View) {
        when (v.id) {
            else -> super.onSingleClick(v)
        }
    }
}
