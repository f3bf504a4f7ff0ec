/*
 * Drives the loading state and link handling of WebViews hosted by several different screens, with
 * tag choosing which host class the activity argument is cast to. Page start and finish set the
 * host view model's loading flag to true and then false, SSL errors raise a confirmation dialog,
 * and URL overrides turn intent:, market: and app: links into Android intents or in-app
 * navigation. The activity argument is typed Any and cast inside each callback, so a tag that does
 * not match the real host fails with a ClassCastException at the first callback. Tags 0 to 5 have
 * their own loading branches, and any other tag is treated as a ChartFragment.
 */
package com.walletconnect

import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.net.http.SslError
import android.webkit.SslErrorHandler
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.appcompat.app.AlertDialog

import com.callaria.app.R
import com.callaria.app.data.fcm.AppLink
import com.callaria.app.ui.AddressWebActivity
import com.callaria.app.ui.NiceWebActivity
import com.callaria.app.ui.WebActivity
import com.callaria.app.ui.certification.IdentificationInForeignerStep2Activity
import com.callaria.app.ui.certification.IdentificationPhoneActivity
import com.callaria.app.ui.order.ChartFragment

import java.net.URISyntaxException

// tag selects the screen that hosts the WebView
class ActivityWebViewClient(
    val activity: Any,
    val tag: Int
) : WebViewClient() {

    /**
     * Clears the flag that onPageStarted set, so both callbacks must keep the same tag-to-host
     * mapping. Every tag outside 0 to 5, negatives included, goes to ChartFragment's
     * ChartViewModel, and only that branch skips the debug log.
     */
    override fun onPageFinished(view: WebView, url: String?) {
        when (tag) {
            0 -> {
                AppLog.debug(url)
                val viewModel = (activity as AddressWebActivity)
                    .viewModel as ObservableFlagViewModel
                viewModel.loading.set(false)
                super.onPageFinished(view, url)
            }
            1 -> {
                AppLog.debug(url)
                val viewModel = (activity as NiceWebActivity)
                    .viewModel as ObservableFlagViewModel
                viewModel.loading.set(false)
                super.onPageFinished(view, url)
            }
            2 -> {
                AppLog.debug(url)
                val viewModel = (activity as WebActivity).viewModel as ObservableFlagViewModel
                viewModel.loading.set(false)
                super.onPageFinished(view, url)
            }
            3 -> {
                AppLog.debug(url)
                // Tag 3 casts to WebFragment, so the host for this tag is a fragment rather than
                // an activity.
                val viewModel = (activity as WebFragment).viewModel as ObservableFlagViewModel
                viewModel.loading.set(false)
                super.onPageFinished(view, url)
            }
            4 -> {
                AppLog.debug(url)
                // Tag 4 is the one tag whose view model is cast to ForeignerStep2ViewModel rather
                // than ObservableFlagViewModel.
                val viewModel = (activity as IdentificationInForeignerStep2Activity)
                    .viewModel as ForeignerStep2ViewModel
                viewModel.loading.set(false)
                super.onPageFinished(view, url)
            }
            5 -> {
                AppLog.debug(url)
                val viewModel = (activity as IdentificationPhoneActivity).viewModel as ObservableFlagViewModel
                viewModel.loading.set(false)
                super.onPageFinished(view, url)
            }
            else -> {
                val viewModel = (activity as ChartFragment).viewModel as ChartViewModel
                viewModel.loading.set(false)
                super.onPageFinished(view, url)
            }
        }
    }

    /**
     * Sets the same loading flag to true before each page load. The branches must mirror
     * onPageFinished exactly, or the flag is raised on one view model and never cleared.
     */
    override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
        when (tag) {
            0 -> {
                AppLog.debug(url)
                ((activity as AddressWebActivity).viewModel as ObservableFlagViewModel).loading.set(true)
                super.onPageStarted(view, url, favicon)
            }
            1 -> {
                AppLog.debug(url)
                ((activity as NiceWebActivity).viewModel as ObservableFlagViewModel).loading.set(true)
                super.onPageStarted(view, url, favicon)
            }
            2 -> {
                AppLog.debug(url)
                ((activity as WebActivity).viewModel as ObservableFlagViewModel).loading.set(true)
                super.onPageStarted(view, url, favicon)
            }
            3 -> {
                AppLog.debug(url)
                ((activity as WebFragment).viewModel as ObservableFlagViewModel).loading.set(true)
                super.onPageStarted(view, url, favicon)
            }
            4 -> {
                AppLog.debug(url)
                ((activity as IdentificationInForeignerStep2Activity).viewModel as ForeignerStep2ViewModel).loading.set(
                    true
                )
                super.onPageStarted(view, url, favicon)
            }
            5 -> {
                AppLog.debug(url)
                ((activity as IdentificationPhoneActivity).viewModel as ObservableFlagViewModel).loading.set(true)
                super.onPageStarted(view, url, favicon)
            }
            else -> {
                ((activity as ChartFragment).viewModel as ChartViewModel).loading.set(true)
                super.onPageStarted(view, url, favicon)
            }
        }
    }

    /**
     * Tags 0, 1, 2, 4 and 5 show a dialog whose positive and negative buttons both get an
     * SslErrorClickListener wrapping the handler, with a different number per tag. The handler is
     * passed on and not resolved here. Tag 3 and every other tag use the default WebViewClient
     * behaviour, which cancels the load.
     */
    override fun onReceivedSslError(view: WebView?, handler: SslErrorHandler, error: SslError) {
        when (tag) {
            0 -> {
                val context = activity as AddressWebActivity
                val builder = AlertDialog.Builder(context)
                builder.setup()
                builder.setPositiveButton(R.string.keep_going, SslErrorClickListener(handler, 1))
                builder.setNegativeButton(R.string.cancel, SslErrorClickListener(handler, 1))
                builder.create().show()
            }
            1 -> {
                val context = activity as NiceWebActivity
                val builder = AlertDialog.Builder(context)
                builder.setup()
                builder.setPositiveButton(R.string.keep_going, SslErrorClickListener(handler, 3))
                builder.setNegativeButton(R.string.cancel, SslErrorClickListener(handler, 3))
                builder.create().show()
            }
            2 -> {
                val context = activity as WebActivity
                val builder = AlertDialog.Builder(context)
                builder.setup()
                builder.setPositiveButton(R.string.keep_going, SslErrorClickListener(handler, 5))
                builder.setNegativeButton(R.string.cancel, SslErrorClickListener(handler, 5))
                builder.create().show()
            }
            4 -> {
                val context = activity as IdentificationInForeignerStep2Activity
                val builder = AlertDialog.Builder(context)
                builder.setup()
                builder.setPositiveButton(R.string.keep_going, SslErrorClickListener(handler, 7))
                builder.setNegativeButton(R.string.cancel, SslErrorClickListener(handler, 7))
                builder.create().show()
            }
            5 -> {
                val context = activity as IdentificationPhoneActivity
                val builder = AlertDialog.Builder(context)
                builder.setup()
                builder.setPositiveButton(R.string.keep_going, SslErrorClickListener(handler, 9))
                builder.setNegativeButton(R.string.cancel, SslErrorClickListener(handler, 9))
                builder.create().show()
            }
            else -> super.onReceivedSslError(view, handler, error)
        }
    }

    /**
     * Handles link clicks only for tags 1, 4 and 5. For tags 2 and 3 the default implementation of
     * this method forwards the URL string to the String overload below, which is where their
     * handling lives.
     */
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        when (tag) {
            1, 4, 5 -> {
                AppLog.debug(request.url.toString())
                // Each branch yields an activity, and activityVal is used only for its
                // packageManager and startActivity.
                val activityVal = when (tag) {
                    1 -> activity as NiceWebActivity
                    4 -> activity as IdentificationInForeignerStep2Activity
                    else -> activity as IdentificationPhoneActivity
                }
                val url = request.url.toString()
                if (url.startsWith("intent://")) {
                    try {
                        val intent = restrictToBrowsable(Intent.parseUri(url, 1))
                        val pkg = intent.getPackage()
                        if (pkg == null || activityVal.packageManager.getLaunchIntentForPackage(pkg) != null) {
                            // stopLoading keeps the WebView from also trying to load the intent
                            // URL while the activity launches.
                            view.stopLoading()
                            activityVal.startActivity(intent)
                        } else {
                            val marketIntent = Intent(Intent.ACTION_VIEW)
                            marketIntent.data =
                                Uri.parse("market://details?id=" + intent.getPackage())
                            view.stopLoading()
                            activityVal.startActivity(marketIntent)
                        }
                        return true
                    } catch (e: Exception) {
                        e.printStackTrace()
                        return true
                    }
                } else if (url.startsWith("market://")) {
                    try {
                        val intent = restrictToBrowsable(Intent.parseUri(url, 1))
                        if (intent != null) {
                            view.stopLoading()
                            activityVal.startActivity(intent)
                        }
                        return true
                    } catch (e: URISyntaxException) {
                        e.printStackTrace()
                        return true
                    }
                }
                // Any other URL returns false, so the WebView loads it in place.
                return false
            }
            // fall through for other tags
        }
        return super.shouldOverrideUrlLoading(view, request)
    }

    /**
     * Older String-based overload, reached for tags 2 and 3 through the default request-based
     * method. For tag 2, every link that is not app: stays inside this WebView: intent links go to
     * a resolvable activity or their browser_fallback_url, market links open an intent, and all
     * else is loaded with view.loadUrl, with true returned.
     */
    override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
        when (tag) {
            2 -> {
                val uri = Uri.parse(url)
                if (uri.scheme != "app") {
                    if ("intent" == uri.scheme) {
                        try {
                            val intent1 = restrictToBrowsable(Intent.parseUri(url, Intent.URI_INTENT_SCHEME))
                            val resolveInfo = (activity as WebActivity).packageManager
                                .resolveActivity(intent1, PackageManager.MATCH_DEFAULT_ONLY)
                            if (resolveInfo != null) {
                                (activity as WebActivity).startActivity(intent1)
                                return true
                            }
                            val fallbackUrl =
                                intent1.getStringExtra("browser_fallback_url")
                            // With no resolving app and no fallback URL nothing is loaded, but
                            // true is still returned, so the intent URL itself is not displayed.
                            if (fallbackUrl != null) view.loadUrl(fallbackUrl)
                            return true
                        } catch (e: Exception) {
                            // After a parse or launch error, control leaves this branch and
                            // reaches view.loadUrl(url) below with the original URL.
                            e.printStackTrace()
                        }
                    } else if (url.startsWith("market://")) {
                        try {
                            val intent = restrictToBrowsable(Intent.parseUri(url, Intent.URI_INTENT_SCHEME))
                            if (intent != null) {
                                (activity as WebActivity).startActivity(intent)
                            }
                            return true
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                    // Loading explicitly and returning true replaces the WebView's own navigation
                    // with a load into this same view.
                    view.loadUrl(url)
                    return true
                } else {
                    // app link
                    val appLink = AppLink(uri)
                    val webActivity = activity as WebActivity
                    appLink.navigate(webActivity)
                    // extra=finish closes WebActivity after navigation. For example, an app: link
                    // ending in ?extra=finish navigates and then finishes, while any other or
                    // missing value keeps the screen open.
                    val extra = uri.getQueryParameter("extra")
                    if ("finish" == extra) {
                        webActivity.finish()
                    }
                    return true
                }
            }
            3 -> {
                AppLog.debug(url)
                val uri = Uri.parse(url)
                // Tag 3 intercepts only app: links, handing them to AppLink.move with the
                // WebFragment. All other URLs return false and load normally.
                if ("app" == uri!!.scheme) {
                    val link = AppLink(uri)
                    link.move(activity as WebFragment)
                    return true
                }
                return false
            }
            // fall through for other tags
        }
        // Tags other than 2 and 3 get the default behaviour for the String overload.
        return super.shouldOverrideUrlLoading(view, url)
    }

    // Intents built from page links may only reach activities that accept browsable links
    private fun restrictToBrowsable(intent: Intent): Intent {
        intent.addCategory(Intent.CATEGORY_BROWSABLE)
        // Clearing the component and selector means an explicit target written into the URL cannot
        // skip normal resolution. The browsable category added above is then matched against
        // whichever activity is chosen.
        intent.component = null
        intent.selector = null
        return intent
    }

}
