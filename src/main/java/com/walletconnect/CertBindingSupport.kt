package com.walletconnect

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.Observable
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ObservableInt
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.ViewBindingAdapter
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MyInfo
import com.callaria.app.ui.certification.BankAccountCertifyViewModel
import com.callaria.app.ui.certification.CertificationCenterViewModel
import com.callaria.app.ui.view.LoadingBar

// Names that the certification screens' Kotlin bindings (CertificationCenterBinding, BankAccountCertifyBinding) call.

/** androidx's LifecycleOwner under the short names the bindings use. */
typealias us1 = LifecycleOwner
typealias LifecycleSource = LifecycleOwner

/** The included layouts of a binding (androidx IncludedLayouts) under the names the bindings use; K = setIncludes. */
open class LayoutIncludes(bindingCount: Int) : ViewDataBinding.IncludedLayouts(bindingCount)
typealias os3 = LayoutIncludes

fun ViewDataBinding.IncludedLayouts.K(index: Int, includeIndexes: IntArray, layouts: Array<String>, layoutIds: IntArray) =
    setIncludes(index, includeIndexes, layouts, layoutIds)

/** Bank check by SMS: its abstract binding (o3) and the include it holds. */
typealias ViewDataBinding3 = ActivityBankAccountCertifyBinding
typealias TermsViewBinding = CellTitleBinding

/** The binding that holds an include (androidx's mContainingBinding). */
var ViewDataBinding.containingBinding: ViewDataBinding?
    get() = mContainingBinding
    set(value) {
        mContainingBinding = value
    }

/**
 * Certification centre's abstract binding under the name its impl extends, with the short names of ViewDataBinding's
 * members that the impl overrides and calls: I = setVariable, d = executeBindings, p = hasPendingBindings,
 * v = invalidateAll, z = onFieldChange, G = setLifecycleOwner, c = notifyPropertyChanged, C = requestRebind,
 * K = updateLiveDataRegistration, N = updateRegistration; on an include: e = executePendingBindings, j = the containing binding.
 */
abstract class BindingBase2(
    bindingComponent: Any?, root: View, bankLayout: LinearLayout?, emailLayout: LinearLayout?, cellTitle: CellTitleBinding?,
    identityLayout: LinearLayout?, noticeText: AppCompatTextView?, otpLayout: LinearLayout?, otpButton: AppCompatTextView?,
    identityButton: AppCompatTextView?, actionButton: AppCompatTextView?, loadingBar: LoadingBar?, identityExtraButton: AppCompatTextView?
) : ActivityCertificationCenterNewBinding(
    bindingComponent, root, bankLayout, emailLayout, cellTitle, identityLayout, noticeText, otpLayout, otpButton,
    identityButton, actionButton, loadingBar, identityExtraButton
) {
    abstract fun I(variableId: Int, variable: Any?): Boolean
    abstract fun d()
    abstract fun p(): Boolean
    abstract fun v()
    abstract fun z(localFieldId: Int, fieldId: Int, value: Any?): Boolean

    open fun G(lifecycleOwner: us1?) = super.setLifecycleOwner(lifecycleOwner)

    override fun setVariable(variableId: Int, value: Any?): Boolean = I(variableId, value)
    override fun executeBindings() = d()
    override fun hasPendingBindings(): Boolean = p()
    override fun invalidateAll() = v()
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean = z(localFieldId, fieldId, `object`)
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) = G(lifecycleOwner)

    fun c(fieldId: Int) = notifyPropertyChanged(fieldId)
    fun C() = requestRebind()
    fun K(localFieldId: Int, data: LiveData<*>?): Boolean = updateLiveDataRegistration(localFieldId, data)
    fun N(localFieldId: Int, observable: Observable?): Boolean = updateRegistration(localFieldId, observable)

    protected fun ViewDataBinding.G(lifecycleOwner: us1?) = setLifecycleOwner(lifecycleOwner)
    protected fun ViewDataBinding.p(): Boolean = hasPendingBindings()
    protected fun ViewDataBinding.v() = invalidateAll()
    protected fun ViewDataBinding.e() = executePendingBindings()
    protected var ViewDataBinding.j: ViewDataBinding?
        get() = mContainingBinding
        set(value) {
            mContainingBinding = value
        }
}

/** A binding's click listener for a screen: hands the click to the target (the activity, a View.OnClickListener). */
open class BindingClickForwarder(@JvmField val kind: Int) : View.OnClickListener {
    @JvmField
    var target: Any? = null

    override fun onClick(v: View) {
        (target as View.OnClickListener).onClick(v)
    }
}

/** Kind 4: the certification centre's rows and buttons. */
class CoinWithdrawalHandler(kind: Int) : BindingClickForwarder(kind)

/** Kind 2: the bank check by SMS (bank, select and confirm). */
class ActivityClickHandler(kind: Int) : BindingClickForwarder(kind)

/**
 * The bank check's field watchers (target = its view model): kind 0 the account number field (its length), kind 1 the
 * SMS code field (its length); each change re-checks the confirm button.
 */
class BankCertifyTextWatcher(@JvmField val kind: Int) : TextUpdateListener {
    private var target: Any? = null

    override fun getTarget(): Any? = target

    override fun setTarget(target: Any?) {
        this.target = target
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val viewModel = target as BankAccountCertifyViewModel
        if (kind == 0) {
            viewModel.phoneDigits = s?.length ?: 0
        } else {
            viewModel.codeLength = s?.length ?: 0
        }
        viewModel.updateButtonState()
    }
}

/** The bindings build their field watchers under this name. */
fun TextUpdateListener(kind: Int): TextUpdateListener = BankCertifyTextWatcher(kind)

/** Two-way text of the bank check: kind 0 the account number field into bankCode, kind 1 the SMS code field into bankAccount. */
class TextAttrChangedListener(@JvmField val binding: BankAccountCertifyBinding, @JvmField val kind: Int) : InverseBindingListener {
    override fun onChange() {
        val viewModel = binding.viewModel ?: return
        if (kind == 0) {
            viewModel.bankCode.value = binding.accountEdit.text?.toString()
        } else {
            viewModel.bankAccount.value = binding.inputEdit.text?.toString()
        }
    }
}

/** Binding adapters under the names the certification bindings call. */
object ClickBindingAdapters {
    @JvmStatic
    fun setOnClick(view: View, listener: View.OnClickListener?, clickable: Boolean) =
        ViewBindingAdapter.setOnClick(view, listener, clickable)
}

// ---- the certification centre's view model under the names its binding reads
internal val CertificationCenterViewModel.otpEnabled: j42<Boolean> get() = showOtpPrompt
internal val CertificationCenterViewModel.otpDone: j42<Boolean> get() = otpVerified
internal val CertificationCenterViewModel.emailDone: j42<Boolean> get() = hasMemberId
internal val CertificationCenterViewModel.bankText: j42<String> get() = bankMessage
internal val CertificationCenterViewModel.identityEnabled: ObservableBoolean get() = editable
internal val CertificationCenterViewModel.identityLevel: ObservableInt get() = status
internal val CertificationCenterViewModel.bankEnabled: ObservableBoolean get() = canProceed
internal val CertificationCenterViewModel.bankDone: ObservableBoolean get() = hasVrAccount

/** The include's view model (cell_title shows the screen's title). */
internal fun CellTitleBinding.setModel(viewModel: BaseViewModel?) = setViewModel(viewModel)

// ---- the bank check by SMS's view model under the names its binding reads
internal val BankAccountCertifyViewModel.inputText: j42<String> get() = bankAccount
internal val BankAccountCertifyViewModel.accountText: j42<String> get() = bankCode
internal val BankAccountCertifyViewModel.isLoading: ObservableBoolean get() = loading
internal val BankAccountCertifyViewModel.confirmEnabled: ObservableBoolean get() = pending
internal val BankAccountCertifyViewModel.agreed: j42<Boolean> get() = termsAgreed
internal val BankAccountCertifyViewModel.bank: LiveData<Any?> get() = selectedBank
internal val BankAccountCertifyViewModel.selectText: j42<String> get() = phoneNumberHint
