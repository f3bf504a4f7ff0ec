/*
 * Shows a dialog describing a marketing or service consent state. showConsent fills three
 * ObservableField values, and onCreate binds the dialog itself to the dialog_marketing layout so
 * those values can appear. showConsent calls show() first, which runs onCreate on the first
 * showing, so the binding exists before the fields change.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.WindowManager
import androidx.databinding.ObservableField
import com.callaria.app.FConstant
import com.callaria.app.R

class MarketingDialog(context: Context) : Dialog(context, R.style.FlyDialog) {
    val titleText = ObservableField<String>()
    val receiveText = ObservableField<String>()
    val dateText = ObservableField<String>()

    fun showConsent(hasMarketing: FConstant.HasMarketing, isAgree: Boolean, verifiedAt: String) {

        show()
        // The check compares enum names: APP_PUSH_SERVICE gets the service title and never a date,
        // and every other value gets the marketing title.
        val isPush = hasMarketing.name == "APP_PUSH_SERVICE"
        if (isPush) {
            titleText.set(context.getString(R.string.service_notification_dialog))
        } else {
            titleText.set(context.getString(R.string.marketing_agree_dialog))

            // An empty verifiedAt leaves dateText unchanged. A non-empty one must match the first
            // pattern, or Joda's parseDateTime throws IllegalArgumentException.
            if (verifiedAt.isNotEmpty()) {
                val dtime = org.joda.time.format.DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").parseDateTime(verifiedAt)
                val date = org.joda.time.format.DateTimeFormat.forPattern("yyyy년 MM월 dd일").print(dtime)
                dateText.set(date)
            }
        }

        // Names outside these four map to an empty string, so the receive text still formats, with
        // a blank channel.
        val marketingStr = when (hasMarketing.name) {
            "SMS" -> context.getString(R.string.sms)
            "EMAIL" -> context.getString(R.string.email)
            "APP_PUSH_SERVICE" -> context.getString(R.string.app_push_service)
            "APP_PUSH" -> context.getString(R.string.app_push)
            else -> ""
        }

        val ynStr = context.getString(if (isAgree) R.string.receive_agree else R.string.receive_not_agree)

        receiveText.set(context.getString(R.string.receive, marketingStr, ynStr))
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = BindingInflater.inflate(LayoutInflater.from(context), R.layout.dialog_marketing, null, false) as DialogMarketingBinding
        setContentView(binding.root)
        binding.setDialog(this)
        window?.apply {
            setLayout(
                WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.WRAP_CONTENT
            )
        }
        setCanceledOnTouchOutside(false)
    }
}
