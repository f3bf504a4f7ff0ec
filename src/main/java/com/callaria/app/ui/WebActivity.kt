/*
 * Loads the page of the WebBase model into the layout's web view and lets the back key step
 * through the page history. initData must run before initView: it binds the layout and view model,
 * then initView sets up the web view and makes the first load through onRetry, the same path a
 * reload takes.
 */
package com.callaria.app.ui

import android.webkit.WebSettings
import com.callaria.app.R
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.model.WebBase
import com.callaria.app.util.FWebChrome
import com.walletconnect.ActivityWebBinding
import com.walletconnect.ActivityWebViewClient
import com.walletconnect.ObservableFlagViewModel
import com.walletconnect.WebResultBridge
import com.walletconnect.AppLog

/**
 * Shows the web page of the WebBase passed as "_data" (title and url). App links in the page open
 * their screens; a page that answers through FlyJsInterface.onData ends the screen with its result.
 */
class WebActivity : ModelActivity() {
    /**
     * The model is cast again on each read, so anything but a WebBase throws here.
     */
    private val webBase: WebBase get() = model as WebBase

    override fun initData() {
        initViewModelWithApplication(ObservableFlagViewModel::class.java, R.layout.activity_web)
        viewModel.message.set(webBase.title)
    }

    override fun initView() {
        val webView = (binding as ActivityWebBinding).webView
        webView.settings.run {
            javaScriptEnabled = true
            javaScriptCanOpenWindowsAutomatically = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            loadWithOverviewMode = true
            // Compatibility mode lets some http content load inside an https page.
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE
        }
        webView.webChromeClient = FWebChrome(this)
        webView.webViewClient = ActivityWebViewClient(this, 2)
        // An interface added here reaches the page only from the next load on, so it must come
        // before onRetry.
        webView.addJavascriptInterface(WebResultBridge(this), "FlyJsInterface")

        onRetry()
    }

    override fun onRetry() {
        AppLog.debug(webBase.url)
        (binding as ActivityWebBinding).webView.loadUrl(webBase.url)
    }

    override fun onBackPressed() {
        val webView = (binding as ActivityWebBinding).webView
        // Only at the first page of the history does back leave the screen.
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }

    override fun onDestroy() {
        (binding as ActivityWebBinding).webView.clearCache(true)
        super.onDestroy()
    }
}
