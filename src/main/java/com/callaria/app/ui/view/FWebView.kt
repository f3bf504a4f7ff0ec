package com.callaria.app.ui.view

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

/** The app's WebView in its layouts; each screen sets up its settings and clients. */
class FWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs)
