package com.walletconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebSettings
import com.callaria.app.R
import com.callaria.app.base.Base2Fragment
import com.callaria.app.data.model.WebBase
import com.callaria.app.util.FWebChrome

/**
 * The web page tab of the main screen: shows the WebBase passed as "_data". App links in the
 * page open their screens (ActivityWebViewClient kind 3); back walks the page history first.
 */
class WebFragment : Base2Fragment<FragmentWebBinding, ObservableFlagViewModel, WebBase>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        initViewModel(inflater, container, R.layout.fragment_web, ObservableFlagViewModel::class.java)

    override fun onViewCreated(v: View) {
        binding.webView.settings.run {
            javaScriptEnabled = true
            domStorageEnabled = true
            cacheMode = WebSettings.LOAD_NO_CACHE
            useWideViewPort = true
            loadWithOverviewMode = true
        }
        binding.webView.webChromeClient = FWebChrome(requireActivity())
        binding.webView.webViewClient = ActivityWebViewClient(this, 3)
        onRetry()
    }

    override fun onRetry() {
        AppLog.debug(data.url)
        binding.webView.loadUrl(data.url)
    }

    /** Back leaves the page only when the web view has no history left; otherwise it goes back one page. */
    override val isBackEnabled: Boolean
        get() {
            val webView = binding.webView
            if (webView.canGoBack()) {
                webView.goBack()
                return false
            }
            return true
        }
}
