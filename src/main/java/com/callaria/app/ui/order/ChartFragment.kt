/*
 * Shows the coin's price chart by loading a bundled HTML chart page into the binding's WebView.
 * onViewCreated configures the WebView and then calls onRetry. onRetry loads the page using the
 * lazily built symbol URL and a fixed daily interval. onDestroyView clears the WebView cache, disk
 * files included, before the base teardown.
 */
package com.callaria.app.ui.order

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebSettings
import com.callaria.app.R
import com.callaria.app.base.Base2Fragment
import com.callaria.app.data.model.ExchangeCoin
import com.walletconnect.ChartViewModel
import com.walletconnect.ActivityWebViewClient
import com.walletconnect.FragmentOrderChartBinding
import java.util.Locale

class ChartFragment : Base2Fragment<FragmentOrderChartBinding, ChartViewModel, ExchangeCoin>() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return initViewModel(inflater, container, R.layout.fragment_order_chart, ChartViewModel::class.java)
    }

    override fun onDestroyView() {
        binding.v.clearCache(true)
        super.onDestroyView()
    }

    override fun onViewCreated(view: View) {
        val settings = binding.v.settings
        // The chart page is loaded from a file URL in the app's assets with JavaScript, DOM
        // storage and file-URL access enabled.
        settings.javaScriptEnabled = true
        settings.allowFileAccessFromFileURLs = true
        // Fixing text zoom at 100 keeps the page's text size independent of the system font scale.
        settings.textZoom = 100
        settings.useWideViewPort = true
        settings.loadWithOverviewMode = true
        settings.domStorageEnabled = true
        settings.javaScriptCanOpenWindowsAutomatically = true
        settings.loadsImagesAutomatically = true
        settings.cacheMode = WebSettings.LOAD_NO_CACHE
        settings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        settings.setSupportZoom(true)
        settings.setSupportMultipleWindows(true)

        // Client objects are attached before onRetry, so the first load already goes through them.
        binding.v.webChromeClient = WebChromeClient()
        binding.v.webViewClient = ActivityWebViewClient(this, 5)
        onRetry()
    }

    override fun onRetry() {
        // Reloads the whole page; the interval parameter is always 1D, appended after the symbol
        // parameter.
        binding.v.loadUrl("$chartUrl&interval=1D")
    }

    companion object {
        val defaultCode: Int = 0
    }

    /**
     * Built once, on first use. Dealt code "btc" and base "krw" give symbol=BTC/KRW; upper-casing
     * ignores the device locale.
     */
    private val chartUrl: String by lazy {
        String.format("file:///android_asset/chart_client/index.html?symbol=%s/%s", data.dealCoinCode.uppercase(Locale.ROOT), data.baseCoinCode.uppercase(Locale.ROOT))
    }
}
