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
 * The phone identity check page (NICE) of the WebBase passed as "_data". Its answer comes back to the
 * caller as the "_data" extra; links to other apps (intent://, market://) leave the page.
 */
class NiceWebActivity : ModelActivity() {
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
        }
        webView.webChromeClient = FWebChrome(this)
        webView.webViewClient = ActivityWebViewClient(this, 1)
        webView.addJavascriptInterface(WebResultBridge(this), "FlyJsInterface")
        onRetry()
    }

    override fun onRetry() {
        AppLog.debug(webBase.url)
        (binding as ActivityWebBinding).webView.loadUrl(webBase.url)
    }

    override fun onBackPressed() {
        val webView = (binding as ActivityWebBinding).webView
        if (webView.canGoBack()) webView.goBack() else super.onBackPressed()
    }
}
