/*
 * Shows the address search page in a WebView. initData binds the layout and shows the passed
 * WebBase's title, initView sets up the WebView, its clients and the script bridge, and onRetry
 * loads the page, both for the first load and for retries.
 */
package com.callaria.app.ui

import android.webkit.WebSettings
import com.callaria.app.FApplication
import com.callaria.app.R
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.model.WebBase
import com.callaria.app.util.FWebChrome
import com.walletconnect.DataModel
import com.walletconnect.WebViewBinding
import com.walletconnect.ActivityWebViewClient
import com.walletconnect.WebResultBridge
import com.walletconnect.ObservableFlagViewModel
import com.walletconnect.AppLog

/**
 * The address search page (the postcode service on the app's web host). The chosen address comes
 * back to the caller as its JSON in the "_data" extra.
 */
class AddressWebActivity : ModelActivity(), DataModel {
    override fun initData() {
        // initView and onRetry cast the binding to WebViewBinding, so this layout must produce
        // one.
        initViewModelWithApplication(ObservableFlagViewModel::class.java, R.layout.activity_address_web)
        viewModel.message.set((model as WebBase).title)
    }

    override fun initView() {
        val webView = (binding as WebViewBinding).webView
        webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            // Each load fetches from the network, not the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE
        }
        webView.webChromeClient = FWebChrome(this)
        webView.webViewClient = ActivityWebViewClient(this, 0)
        // Page scripts reach the bridge under the name FlyJsInterface.
        webView.addJavascriptInterface(WebResultBridge(this), "FlyJsInterface")
        onRetry()
    }

    override fun onRetry() {
        // The url is the web_url resource plus /address.html; the WebBase's own url is not used.
        val url = FApplication.instance.getString(R.string.web_url) + "/address.html"
        AppLog.debug(url)
        (binding as WebViewBinding).webView.loadUrl(url)
    }
}
