package com.walletconnect

import android.content.Context
import android.content.DialogInterface
import android.view.View
import android.widget.ListAdapter
import androidx.appcompat.app.AlertDialog

// Short names under which the certification screens (and a few other screens) use these classes.
typealias eg1 = DatePickerViewModel
typealias lg1 = DateInfoViewModel
typealias tg1 = IdentityViewModel
typealias vg1 = IdentifyViewModel5
typealias wg1 = IdentificationViewModel3
typealias sg1 = IdentifyViewModel4
typealias cj3 = BankNumberViewModel
typealias dj3 = IdentifyViewModel2
typealias kg1 = IdentifyViewModel3
typealias rg1 = IdentificationStep1ViewModel
typealias aj3 = IdentificationViewModel
typealias bj3 = IdentifyViewModelFactory
typealias dh1 = IdentifyPreparationDialog
typealias tf = CountrySpinnerAdapter
typealias vo3 = ObservableFlagViewModel
typealias AlertDialogBuilder = AlertDialog.Builder
typealias DialogDismissListener = ct
typealias cg1 = ForeignerStep2ViewModel

/** AlertDialog.Builder under its short name and short members. */
open class vf(context: Context, themeResId: Int = 0) : AlertDialog.Builder(context, themeResId) {
    fun m(titleId: Int) = setTitle(titleId)
    fun n(title: CharSequence?) = setTitle(title)
    @Suppress("UNCHECKED_CAST")
    fun l(items: Array<out CharSequence?>, checkedItem: Int, listener: DialogInterface.OnClickListener?) =
        setSingleChoiceItems(items as Array<CharSequence>, checkedItem, listener)
    fun k(adapter: ListAdapter, checkedItem: Int, listener: DialogInterface.OnClickListener?) =
        setSingleChoiceItems(adapter, checkedItem, listener)
    fun j(textId: Int, listener: DialogInterface.OnClickListener?) = setNegativeButton(textId, listener)
    fun o(view: View?) = setView(view)
    fun d(): AlertDialog = create()
    fun p(): AlertDialog = show()
}

// The base screen's members under the getter names the listeners call.
fun com.callaria.app.base.BaseActivity.getViewModel(): com.callaria.app.base.BaseViewModel = viewModel

fun com.callaria.app.base.BaseActivity.getBinding(): androidx.databinding.ViewDataBinding = binding

fun com.callaria.app.base.BaseActivity.getContext(): Context = this

fun com.callaria.app.base.BaseActivity.getActivity(): com.callaria.app.base.BaseActivity = this

/** Step 3_2's due-diligence codes under the name its list handler (ug1) reads. */
val com.callaria.app.ui.certification.IdentificationStep3_2ViewModel.diligence2: com.callaria.app.data.model.Diligence get() = diligence

/** Setting the NICE foreigner result copies it into the Identify (setForeignerNice); it reads null. */
var com.callaria.app.data.model.Identify.foreignerNice: com.callaria.app.data.model.ForeignerNice?
    get() = null
    set(value) {
        value?.let { setForeignerNice(it) }
    }

/** The null check the phone watcher runs on the number's prefix (it must not be null). */
object StringChecks {
    fun check(value: Any?) {
        requireNotNull(value)
    }
}

/** The due-diligence code list of step 3_2's choice dialogs under the short name the screen uses. */
typealias bs0 = DueCodeAdapter
