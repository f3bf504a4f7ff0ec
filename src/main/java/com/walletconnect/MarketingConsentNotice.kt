package com.walletconnect

import android.content.Context
import android.widget.Toast
import com.callaria.app.FConstant
import com.callaria.app.R

// Tells the user the result of a marketing-consent change and its date (the consent notice).
class MarketingConsentNotice(private val context: Context) {
    fun show(type: FConstant.HasMarketing, agree: Boolean, date: String) {
        AppLog.debug("marketing consent $type: $agree at $date")
        val text = context.getString(if (agree) R.string.marketing_agree_date else R.string.marketing_no_agree_date, date)
        Toast.makeText(context, text, Toast.LENGTH_LONG).show()
    }
}
