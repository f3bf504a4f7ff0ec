package com.callaria.app.ui.ext

import android.webkit.WebSettings
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.walletconnect.m3
import com.walletconnect.xf
import com.walletconnect.yf
import com.walletconnect.zf

class AliSlideActivity : BaseActivity() {
    override fun initView() {
        val webSettings = (binding as m3).w.settings
        //后面两个方法 使WebView支持HTML 的<meta>标签
        webSettings.javaScriptEnabled = true//js使能
        webSettings.useWideViewPort = true
        webSettings.loadWithOverviewMode = true

        // Always loads from the network. onDestroy also clears what the WebView cached, including
        // disk files.
        webSettings.cacheMode = WebSettings.LOAD_NO_CACHE//禁用网页缓存

        webSettings.layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
        (binding as m3).w.webViewClient = xf()

        // The page reaches yf through the name "AliJsInterface", which must match the name its
        // script calls.
        val aliInterface = yf(this)
        (binding as m3).w.addJavascriptInterface(aliInterface, "AliJsInterface")


        onRetry()
    }

    /**
     * Any loading signal closes this screen instead of showing progress.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            finish()
        }
    }

    override fun initData() {
        initViewModelWithApplication(zf::class.java, R.layout.activity_alislide)
        (viewModel as zf).message.set(getString(R.string.alislide_title))
    }


    /**
     * The first load and every retry fetch the same page.
     */
    override fun onRetry() {
        val url = String.format("https://app.%sservice.example", "")

        (binding as m3).w.loadUrl("$url/aliSlide.html")
    }

    override fun onDestroy() {
        (binding as m3).w.clearCache(true)
        super.onDestroy()
    }
}
