package com.callaria.app.ui.certification

import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import com.callaria.app.R
import com.callaria.app.util.FPreference
import com.callaria.app.util.FWebChrome
import com.walletconnect.bg1
import com.walletconnect.cg1
import com.walletconnect.kt3
import com.walletconnect.tc
import com.walletconnect.w6

class IdentificationInForeignerStep2Activity : BaseCertificationActivity() {
    override fun initView() {
        val ws = (binding as w6).w.getSettings()
        ws.setLoadWithOverviewMode(true)
        ws.setJavaScriptEnabled(true)
        ws.setJavaScriptCanOpenWindowsAutomatically(true)
        ws.setAllowContentAccess(true)
        ws.setAllowFileAccess(false)
        ws.setDomStorageEnabled(true)
        ws.setCacheMode(WebSettings.LOAD_NO_CACHE)
        ws.setUseWideViewPort(true)
        ws.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING)

        ws.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW)
        val cookieManager = CookieManager.getInstance()
        cookieManager?.setAcceptCookie(true)
        cookieManager?.setAcceptThirdPartyCookies((binding as w6).w, true)

        // Stored cookies are set for the kt3.H() host and flushed before onRetry loads the page,
        // so the first request already carries them.
        for (cookie in FPreference.cookie2) {
            cookieManager.setCookie(kt3.H(), cookie)
        }
        cookieManager.flush()

        (binding as w6).w.setWebChromeClient(FWebChrome(this))
        (binding as w6).w.setWebViewClient(tc(this, 4))
        // Page scripts reach this bridge only under the exact name "FlyJsInterface".
        val jsBridge = bg1(this)
        (binding as w6).w.addJavascriptInterface(jsBridge, "FlyJsInterface")
        onRetry()
    }

    /**
     * Any loading signal closes this screen.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            finish()
        }
    }

    override fun initData() {
        initViewModel(
            R.layout.activity_identification_inforeigner_step2,
            cg1::class.java,
            identify
        )
    }

    override fun onRetry() {
        (binding as w6).w.loadUrl(kt3.H() + "/v1/auth/cdd-edd/foreigner/nice/view/M")
    }

    /**
     * Back walks the web history first and leaves the screen only when none is left.
     */
    override fun onBackPressed() {
        if ((binding as w6).w.canGoBack()) {
            (binding as w6).w.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        (binding as w6).w.clearCache(true)
        super.onDestroy()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            else -> super.onSingleClick(v)
        }
    }
}
