package com.walletconnect

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ListAdapter
import androidx.appcompat.app.AlertDialog

// Short names under which the certification screens (and a few other screens) use these classes.
typealias xg1 = ActionConsumer4
typealias g82 = OcrCameraListener
typealias bg1 = NiceJsBridge
typealias dg1 = DatePickerListener
typealias `is` = DismissFinishListener
typealias ag1 = ViewClickDispatcher

/** The identity web pages' client (kind 4 the resident-foreigner NICE page, 5 the phone identity page). */
fun tc(activity: android.app.Activity, kind: Int) = ActivityWebViewClient(activity, kind)

fun com.callaria.app.ui.certification.IdentificationActivity.getIdentify(): com.callaria.app.data.model.Identify = data

/** The resident foreigner's NICE page step: its identify, and its binding under the bridge's name (contentView = the page). */
val com.callaria.app.ui.certification.IdentificationActivity.identify: com.callaria.app.data.model.Identify get() = data

typealias ForeignerStep2Binding = ActivityIdentificationInforeignerStep2Binding

val ActivityIdentificationInforeignerStep2Binding.contentView: android.view.View get() = webView

/** Step 3_3_2's business phone field under the name its watcher (PhoneTextWatcher) uses. */
val androidx.databinding.ViewDataBinding.mPhoneNumber: androidx.appcompat.widget.AppCompatEditText
    get() = (this as ActivityIdentificationStep332Binding).extraInput
