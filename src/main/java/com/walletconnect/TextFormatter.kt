package com.walletconnect

import androidx.core.text.HtmlCompat

/** The due-diligence titles come as small HTML ("<br>" between the lines): shown as styled text. */
object TextFormatter {
    fun format(text: String?): CharSequence = HtmlCompat.fromHtml(text.orEmpty(), HtmlCompat.FROM_HTML_MODE_LEGACY)
}
