/*
 * Shows a web page in a WebView that has JavaScript turned on and talks back to the app through
 * SlideDataBridge. initData binds ObservableFlagViewModel and sets the title. initView sets up the
 * WebView and then loads the page through onRetry. The screen closes as soon as loading turns on.
 */
package com.callaria.app.ui.ext

import android.webkit.WebSettings
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import android.webkit.WebViewClient
import com.callaria.app.FApplication
import com.walletconnect.ActivityWebBinding
import com.walletconnect.SlideDataBridge
import com.walletconnect.ObservableFlagViewModel

class AliSlideActivity : BaseActivity() {
    override fun initView() {
        val webSettings = (binding as ActivityWebBinding).webView.settings
        //后面两个方法 使WebView支持HTML 的<meta>标签
        webSettings.javaScriptEnabled = true//js使能
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        // With caching off, every load, retries included, fetches the page again.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE//禁用网页缓存

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        (binding as ActivityWebBinding).webView.webViewClient = WebViewClient()

        // The page reaches the bridge through the name "AliJsInterface", which must match the name
        // its script calls.
        val aliInterface = SlideDataBridge(this)
        (binding as ActivityWebBinding).webView.addJavascriptInterface(aliInterface, "AliJsInterface")


        onRetry()
    }

    /**
     * Any loading signal that is true closes this screen. A false signal is ignored.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            finish()
        }
    }

    override fun initData() {
        initViewModelWithApplication(ObservableFlagViewModel::class.java, R.layout.activity_alislide)
        (viewModel as ObservableFlagViewModel).message.set(getString(R.string.alislide_title))
    }


    /**
     * The page URL is the web_url string with /aliSlide.html added to the end.
     */
    override fun onRetry() {
        // The captcha page is served by the app's web host (the web_url setting).
        val url = FApplication.instance.getString(R.string.web_url)

        (binding as ActivityWebBinding).webView.loadUrl("$url/aliSlide.html")
    }

    /**
     * clearCache(true) also deletes files on disk, so nothing cached by the page is kept after the
     * screen is gone.
     */
    override fun onDestroy() {
        (binding as ActivityWebBinding).webView.clearCache(true)
        super.onDestroy()
    }
}
