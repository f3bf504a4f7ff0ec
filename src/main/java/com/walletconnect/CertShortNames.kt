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

@JvmName("identifyOf")
fun com.callaria.app.ui.certification.IdentificationActivity.getIdentify(): com.callaria.app.data.model.Identify = data

/** The resident foreigner's NICE page step: its identify, and its binding under the bridge's name (contentView = the page). */
val com.callaria.app.ui.certification.IdentificationActivity.identify: com.callaria.app.data.model.Identify get() = data

typealias ForeignerStep2Binding = ActivityIdentificationInforeignerStep2Binding

val ActivityIdentificationInforeignerStep2Binding.contentView: android.view.View get() = webView

/** Step 3_3_2's business phone field under the name its watcher (PhoneTextWatcher) uses. */
val androidx.databinding.ViewDataBinding.mPhoneNumber: androidx.appcompat.widget.AppCompatEditText
    get() = (this as ActivityIdentificationStep332Binding).extraInput

/** The list dialog a step has open (only the identification steps keep one: IdentificationActivity.dialogHelper). */
val com.callaria.app.base.BaseActivity.dialogHelper: androidx.appcompat.app.AlertDialog?
    get() = (this as? com.callaria.app.ui.certification.IdentificationActivity)?.dialogHelper

/** A job row of step 3_2's job list (kinds 0 and 1) under the short name the screen uses. */
typealias et = JobSelectClickListener<Any?>

// The certification branches of ListChangeDispatcher (kinds 0-3): the bank lists arrive as lists of Any.
@Suppress("UNCHECKED_CAST")
fun com.callaria.app.ui.certification.BankAccountCertifyActivity.showBankPicker(list: androidx.databinding.ObservableArrayList<Any?>) =
    showBankPicker(list as androidx.databinding.ObservableArrayList<com.callaria.app.data.model.Bank>)

@Suppress("UNCHECKED_CAST")
fun com.callaria.app.ui.certification.IdentificationStep4Activity.showBankPicker(list: androidx.databinding.ObservableArrayList<Any?>) =
    showBankPicker(list as androidx.databinding.ObservableArrayList<com.callaria.app.data.model.Bank>)

@Suppress("UNCHECKED_CAST")
fun androidx.databinding.ObservableList<*>.removeOnListChangedCallback(callback: ListChangeDispatcher) =
    (this as androidx.databinding.ObservableList<Any?>).removeOnListChangedCallback(
        callback as androidx.databinding.ObservableList.OnListChangedCallback<androidx.databinding.ObservableList<Any?>>
    )

/** Step 1's Korean-nationality choice (checked once the countries are there). */
val IdentificationStep1Binding.checkButton: androidx.appcompat.widget.AppCompatRadioButton get() = firstRadio

val com.callaria.app.ui.certification.IdentificationStep4ViewModel.bankList get() = banks

/** Virtual-account step 2 with a single bank: it is picked and can't be changed. */
val BankNumberViewModel.bankNumber get() = bank
val BankNumberViewModel.bankNumberSelected get() = resolvingBank

@Suppress("UNCHECKED_CAST")
internal fun <T> androidx.lifecycle.MutableLiveData<T>.set(value: Any?) { this.value = value as T }

/** The QR scan's result (zxing-android-embedded) as the result dispatcher's evidence kinds 12/13 read it: a = the scanned text. */
typealias us2 = com.journeyapps.barcodescanner.ScanIntentResult

val com.journeyapps.barcodescanner.ScanIntentResult.a: String? get() = contents

/**
 * The resident foreigner's step 3 binding as DatePickerListener reads it: the start (registration) and end
 * (expiry) date fields are the ones the step submits as frIdRegDate (x) and frIdExpDate (y).
 */
typealias BindingBase3 = ActivityIdentificationInforeignerStep3Binding

val ActivityIdentificationInforeignerStep3Binding.startDateText: android.widget.TextView get() = firstDateText
val ActivityIdentificationInforeignerStep3Binding.endDateText: android.widget.TextView get() = secondDateText

/** The non-resident foreigner's step 3 binding (the date picker's mode 2 writes the birthday into dateText). */
typealias IdentifyOutForeignerStep3Binding = ActivityIdentificationOutforeignerStep3Binding
val ActivityIdentificationOutforeignerStep3Binding.dateText: android.widget.TextView get() = birthdayText

/** The error line under step 3_3_2's business phone field. */
val androidx.databinding.ViewDataBinding.mPhoneNumberError: android.widget.TextView
    get() = root.findViewById(com.callaria.app.R.id.phone_number_error_)
