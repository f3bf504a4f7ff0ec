package com.callaria.app.ui.certification

import android.app.Activity
import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContract
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableInt
import com.callaria.app.data.FResponse
import com.walletconnect.IdentifyViewModel3
import androidx.databinding.ObservableList
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.Consumer
import io.reactivex.disposables.Disposable
import com.callaria.app.base.SingleLiveEvent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.databinding.ViewDataBinding
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.model.Address
import com.callaria.app.data.model.Country
import com.callaria.app.data.model.IdCard
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.MyBank
import com.callaria.app.data.model.RemoteConfig
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.Logger2
import com.walletconnect.h2
import com.google.gson.Gson
import com.walletconnect.MessageDialog
import com.walletconnect.MessageDialog3

/** The bank-ownership view model of the virtual-account step 3 under the name its screen uses. */
typealias VbankStep3ViewModel = BankOwnershipViewModel

/** Registers for an activity result (callback first, as the steps call it). */
fun <I, O> BaseActivity.m(callback: ActivityResultCallback<O>, contract: ActivityResultContract<I, O>): ActivityResultLauncher<I> =
    registerForActivityResult(contract, callback)

fun <I, O> BaseActivity.registerCustomActivityForResult(
    callback: ActivityResultCallback<O>,
    contract: ActivityResultContract<I, O>
): ActivityResultLauncher<I> = registerForActivityResult(contract, callback)

val BaseActivity.myContext: Context get() = this

fun BaseActivity.activityContext(): Context = this

internal fun BaseActivity.viewModel(): BaseViewModel = viewModel

internal fun BaseActivity.binding(): ViewDataBinding = binding

/** The stop dialog: h = whether its buttons are enabled. */
internal val MessageDialog3.h: ObservableBoolean get() = enabled

/** The preferences object, as the screens reach it (FPreference.instance.bank2 = the saved bank check). */
internal val FPreference.instance: FPreference get() = this

internal val FPreference.bank2: MyBank get() = bank

internal fun FPreference.getRemote(): RemoteConfig = remote

internal val FPreference.remoteConfig: RemoteConfig get() = remote

/** Logs an activity result (request, result code, data). */
internal fun Logger2.handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = h2.m(requestCode, resultCode, data)

/** Setting the scanned ID card copies its fields into the Identify (setOcr); the card itself is not kept, so it reads null. */
internal var Identify.ocr: IdCard?
    get() = null
    set(value) {
        value?.let { setOcr(it) }
    }

internal fun ObservableInt.d(): Int = get()

internal fun ObservableBoolean.d(): Boolean = get()

internal fun <T> ObservableField<T>.d(): T? = get()

internal fun <T> ObservableField<T>.i(value: T?) = set(value)

internal fun <T> MutableLiveData<T>.d(): T? = value

/** The screen's view model / binding as the type the caller names. */
@Suppress("UNCHECKED_CAST")
@JvmName("typedViewModel")
internal inline fun <reified T> BaseActivity.viewModel(): T = viewModel as T

@Suppress("UNCHECKED_CAST")
@JvmName("typedBinding")
internal inline fun <reified T> BaseActivity.binding(): T = binding as T

internal fun <T> MutableLiveData<T>.set(value: T?) { this.value = value }

internal fun <T> MutableLiveData<T>.get(): T? = value

internal fun <T> MutableLiveData<T>.e(value: T?) { this.value = value }

/** The saved cookies, handed to the identity pages' WebView. */
internal fun FPreference.getCookie2(): Set<String> = cookie

/** Adds a list-change callback (the screens' short name for addOnListChangedCallback). */
@Suppress("UNCHECKED_CAST")
internal fun ObservableList<*>.y(callback: ObservableList.OnListChangedCallback<*>) =
    (this as ObservableList<Any?>).addOnListChangedCallback(callback as ObservableList.OnListChangedCallback<ObservableList<Any?>>)

/** Shows a server message in the app's message dialog (nothing for none). */
internal fun BaseActivity.showMessage(message: String?) {
    if (!message.isNullOrEmpty()) MessageDialog(this).showMessage(message)
}

/** The country as the lists show it ("name/Korean name"). */
internal val Country.nation: String get() = getNation()

/** The country-risk check for the chosen nation (none chosen checks an empty code). */
internal fun ApiV1.checkCountryRisk(code: String?) = checkCountryRisk(code ?: "")

// The base view model's members under the short names the certification screens use.
internal fun BaseViewModel.e(disposable: Disposable) = addDisposable(disposable)

internal val BaseViewModel.f: SingleLiveEvent<Throwable> get() = errorEvent

internal val BaseViewModel.g_2: ObservableBoolean get() = loading

internal val BaseViewModel.g: ObservableBoolean get() = loading

internal val BaseViewModel.h: MutableLiveData<Boolean> get() = liveData

internal fun BaseViewModel.j(): Activity = activity

internal fun <T> BaseViewModel.m(single: Single<T>, consumer: Consumer<Boolean>?): Single<T> = networkThreadSingle(single, consumer)

/** Adds a list-change callback (addOnListChangedCallback). */
internal fun ObservableList<*>.setOnChangedListener(callback: ObservableList.OnListChangedCallback<*>) = y(callback)

/** Whether the user lives in Korea (the steps read it as a property). */
internal val Identify.isDomestic: Boolean get() = isDomestic()

/** A single-choice list of codes: the choice goes to the text view and its tag, then onPick runs with the view. */
internal fun BaseActivity.showItemChoiceDialog(titleRes: Int, adapter: android.widget.ListAdapter, textView: android.widget.TextView, onPick: android.view.View.OnClickListener) {
    val checked = textView.tag as? Int ?: -1
    com.walletconnect.vf(this, R.style.FlyAlertDialog).apply {
        m(titleRes)
        k(adapter, checked) { dialog, which ->
            textView.tag = which
            dialog.dismiss()
            onPick.onClick(textView)
        }
        j(R.string.close, com.walletconnect.ct(0))
    }.p()
}

@get:JvmName("cookie2")
internal val FPreference.cookie2: Set<String> get() = cookie

/** Step 3_2's job list: a group header opens or closes its jobs (kind 0). */
internal fun dt(group: com.walletconnect.mm1, kind: Int) = android.view.View.OnClickListener {
    val open = group.u.visibility != android.view.View.VISIBLE
    group.u.visibility = if (open) android.view.View.VISIBLE else android.view.View.GONE
    group.v.isSelected = open
}

/** Runs the flowable on the network thread (as the view model's networkThread). */
internal fun <T> BaseViewModel.networkThreadFlowable(flowable: Flowable<T>): Flowable<T> = with(this) { flowable.networkThread(null) }

/** Observes / stops observing a live value for the screen's lifecycle (e / h). */
internal fun <T> LiveData<T>.e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)

internal fun <T> LiveData<T>.h(owner: LifecycleOwner) = removeObservers(owner)

/** The virtual-account request with the Identify's fields (set by the earlier steps). */
internal fun ApiV1.addVirtualAccount(
    vrBankCode: String?, custAcntNo: String?, bankCode: String?, trdNo: String?, mchtTrdNo: String?,
    orgTrdDt: String?, mchtCustId: Any?
) = addVirtualAccount(
    vrBankCode.orEmpty(), custAcntNo.orEmpty(), bankCode.orEmpty(), trdNo.orEmpty(), mchtTrdNo.orEmpty(),
    orgTrdDt.orEmpty(), mchtCustId
)

/** The account-holder check with the user's name (a missing name is sent empty). */
internal fun ApiV1.verifyAcntOwnName(bankCd: String, custAcntNo: String, mchtCustId: Any?, mchtCustNm: String?) =
    verifyAcntOwnName(bankCd, custAcntNo, mchtCustId, mchtCustNm.orEmpty())

/** The road (or else lot-number) address. */
internal val Address.defaultAddress: String get() = getDefaultAddress()

/** The file as a multipart part under the given name. */
internal fun java.io.File.toMultipartPart(name: String) = FUtils.toMultipartPart(this, name)

/** A text form field; a missing value is sent empty. */
internal fun String?.toRequestBody(contentType: okhttp3.MediaType?): okhttp3.RequestBody =
    with(okhttp3.RequestBody.Companion) { orEmpty().toRequestBody(contentType) }

/** The bank check by SMS's view model under the name the list dispatcher (kind 0) uses. */
typealias BankAccountViewModel = BankAccountCertifyViewModel

/** The QR scan's text (result dispatcher kinds 12/13). */
internal val com.journeyapps.barcodescanner.ScanIntentResult.a: String? get() = contents

/** The screen title (the base view model's message) under the name the bank check by SMS uses. */
internal val BaseViewModel.toolbarTitle: ObservableField<String> get() = message

/** The confirm button's flag (the base view model's pending; the bank check's binding reads it as confirmEnabled). */
internal val BaseViewModel.bindingNumberEnabled: ObservableBoolean get() = pending

/** A single-choice list: the choice goes to the text view (text and its index as tag), then onPick runs with the view. */
internal fun BaseActivity.showChoiceDialog(titleRes: Int, items: Array<String>, textView: android.widget.TextView, onPick: android.view.View.OnClickListener) =
    showChoiceDialog(titleRes, items, textView) { which, _ ->
        textView.tag = which
        onPick.onClick(textView)
    }
