package com.walletconnect

import android.app.Activity
import android.content.Context
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import com.callaria.app.R
import com.callaria.app.data.fcm.AppLink

// Names the web page clients (ActivityWebViewClient, JsAlertChromeClient) call.

/** Logs a page address. */
internal fun logger(url: String?) = h2.r(url)

internal fun logUrl(url: String) = h2.r(url)

/** The warning of a page whose certificate is not trusted; the buttons decide. */
internal fun AlertDialog.Builder.setup(): AlertDialog.Builder =
    setMessage(R.string.ssl_error_message).setCancelable(false)

/** A page's alert stays until its button is pressed (the page waits for the answer). */
internal fun AlertDialog.Builder.applyStyle(): AlertDialog.Builder = setCancelable(false)


internal fun AppLink.navigateFromFragment(fragment: Fragment) = move(fragment)

/** The fragment that shows a web page. */
typealias WebViewFragment = WebFragment

internal fun WebFragment.hostContext(): Context = requireContext()
