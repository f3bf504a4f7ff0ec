package com.callaria.app.ui.certification

import android.os.Build
import android.view.View
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.databinding.ViewDataBinding
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.model.WebBase
import com.callaria.app.util.FPreference
import com.callaria.app.util.FWebChrome
import com.walletconnect.ActivityWebBinding
import com.walletconnect.AppLog
import com.walletconnect.WebHost
import com.walletconnect.PhoneIdentityJsBridge
import com.walletconnect.ActivityWebViewClient
import com.walletconnect.ObservableFlagViewModel

/**
 * The page loaded here is taken from model.url, so any screen can reuse this host by passing a
 * different WebBase.
 */
class IdentificationPhoneActivity : ModelActivity() {

    companion object {

        const val DEFAULT_FLAG = 0
    }

    override fun initView() {
        binding.x.settings.run {
            loadWithOverviewMode = true
            javaScriptEnabled = true                            //자스 스크립트 사용가능하도록
            javaScriptCanOpenWindowsAutomatically = true        //자스의 window.open 활성화
            allowContentAccess = true
            domStorageEnabled = true
            // Always fetched from the network, never served from the WebView cache.
            cacheMode = WebSettings.LOAD_NO_CACHE

            //Zoom
            useWideViewPort = true
            loadWithOverviewMode = true

            // Android O 이상 전용 WebView 설정
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                safeBrowsingEnabled = false // off: the identity pages only load the exchange's own host
            }

            @Suppress("DEPRECATION")
            setSupportMultipleWindows(true)                     //멀티 윈도우 사용
            @Suppress("DEPRECATION")
            layoutAlgorithm = WebSettings.LayoutAlgorithm.TEXT_AUTOSIZING
            //경우에 따라 https 문서에서 http리소스를 처리
            mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            // Third-party cookies are set per WebView, not app-wide, so this must target
            // binding.x.
            cookieManager.setAcceptThirdPartyCookies(binding.x, true)

            // Every stored cookie is set against the WebHost.url() base, which is the prefix step 2 uses
            // for the page URL, so the first request already carries them.
            FPreference.cookie.forEach {
                cookieManager.setCookie(WebHost.url(), it)
            }

            // Persist the cookies before onRetry below issues the first load.
            cookieManager.flush()
        }


        binding.x.webChromeClient = FWebChrome(this)
        // Page scripts call this object by the name "FlyJsInterface"; renaming it breaks them, and
        // it needs javaScriptEnabled above.
        binding.x.addJavascriptInterface(PhoneIdentityJsBridge(this), "FlyJsInterface")
        binding.x.webViewClient = ActivityWebViewClient(this, 5)

        // The first load and a retry share one path.
        onRetry()
    }

    override fun initData() {
        initViewModelWithApplication(ObservableFlagViewModel::class.java, R.layout.activity_web)
        viewModel.i.set(model.title)
    }

    override fun onRetry() {
        AppLog.debug(model.url)
        binding.x.loadUrl(model.url)
    }

    override fun finish() {
        super.finish()
        overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
    }

    override fun onBackPressed() {
        // Back walks the page history first and leaves the screen only when none remains.
        if (binding.x.canGoBack()) {
            binding.x.goBack()
        } else {
            super.onBackPressed()
        }
    }

    override fun onDestroy() {
        // The WebView cache is per application, so this also empties it for every other WebView.
        binding.x.clearCache(true)
        super.onDestroy()
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            else -> super.onSingleClick(v)
        }
    }
}

// This screen's binding, view model and model under the short names it uses (the base holds them untyped).
private val ViewDataBinding.x get() = (this as ActivityWebBinding).webView
private val BaseViewModel.i get() = (this as ObservableFlagViewModel).message
private val com.callaria.app.data.model.BaseModel.title get() = (this as WebBase).title
private val com.callaria.app.data.model.BaseModel.url get() = (this as WebBase).url
