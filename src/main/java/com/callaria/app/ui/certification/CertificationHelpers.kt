package com.callaria.app.ui.certification

import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableList
import io.reactivex.Flowable
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.api.ApiV1
import com.callaria.app.data.model.IdCard
import com.callaria.app.data.model.Identify
import com.walletconnect.MessageDialog

// Helpers of the certification screens: casts, conversions of missing values and the choice dialogs.

/** Setting the scanned ID card copies its fields into the Identify (setOcr); the card itself is not kept, so it reads null. */
internal var Identify.ocr: IdCard?
    get() = null
    set(value) {
        value?.let { setOcr(it) }
    }

/** Adds a list-change callback (the screens' short name for addOnListChangedCallback). */
@Suppress("UNCHECKED_CAST")
internal fun ObservableList<*>.y(callback: ObservableList.OnListChangedCallback<*>) =
    (this as ObservableList<Any?>).addOnListChangedCallback(callback as ObservableList.OnListChangedCallback<ObservableList<Any?>>)

/** Adds the shared list dispatcher as a list-change callback (it takes any list). */
internal fun ObservableList<*>.addOnListChangedCallback(callback: com.walletconnect.ListChangeDispatcher) = y(callback)

/** Shows a server message in the app's message dialog (nothing for none). */
internal fun BaseActivity.showMessage(message: String?) {
    if (!message.isNullOrEmpty()) MessageDialog(this).showMessage(message)
}

/** The country-risk check for the chosen nation (none chosen checks an empty code). */
internal fun ApiV1.checkCountryRisk(code: String?) = checkCountryRisk(code ?: "")

/** A single-choice list of codes: the choice goes to the text view and its tag, then onPick runs with the view. */
internal fun BaseActivity.showItemChoiceDialog(titleRes: Int, adapter: android.widget.ListAdapter, textView: android.widget.TextView, onPick: android.view.View.OnClickListener) {
    val checked = textView.tag as? Int ?: -1
    AlertDialog.Builder(this, R.style.FlyAlertDialog).apply {
        setTitle(titleRes)
        setSingleChoiceItems(adapter, checked) { dialog, which ->
            textView.tag = which
            dialog.dismiss()
            onPick.onClick(textView)
        }
        setNegativeButton(R.string.close, com.walletconnect.DialogDismissListener(0))
    }.show()
}

/** Step 3_2's job list: a group header opens or closes its jobs (kind 0). */
internal fun dt(group: com.walletconnect.ItemJobParentBinding, kind: Int) = android.view.View.OnClickListener {
    val open = group.u.visibility != android.view.View.VISIBLE
    group.u.visibility = if (open) android.view.View.VISIBLE else android.view.View.GONE
    group.v.isSelected = open
}

/** Runs the flowable on the network thread (as the view model's networkThread). */
internal fun <T> BaseViewModel.networkThreadFlowable(flowable: Flowable<T>): Flowable<T> = with(this) { flowable.networkThread(null) }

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

/** A text form field; a missing value is sent empty. */
internal fun String?.toRequestBody(contentType: okhttp3.MediaType?): okhttp3.RequestBody =
    with(okhttp3.RequestBody.Companion) { orEmpty().toRequestBody(contentType) }

/** A single-choice list: the choice goes to the text view (text and its index as tag), then onPick runs with the view. */
internal fun BaseActivity.showChoiceDialog(titleRes: Int, items: Array<String>, textView: android.widget.TextView, onPick: android.view.View.OnClickListener) =
    showChoiceDialog(titleRes, items, textView) { which, _ ->
        textView.tag = which
        onPick.onClick(textView)
    }
