package com.walletconnect

import android.view.View
import android.widget.LinearLayout
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.InverseBindingListener
import androidx.databinding.Observable
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.callaria.app.ui.certification.BankAccountCertifyViewModel
import com.callaria.app.ui.view.LoadingBar

// Names that the certification screens' Kotlin bindings (CertificationCenterBinding, BankAccountCertifyBinding) call.

/** The included layouts of a binding (androidx IncludedLayouts, protected in ViewDataBinding) for the bindings to build. */
open class LayoutIncludes(bindingCount: Int) : ViewDataBinding.IncludedLayouts(bindingCount)

/**
 * Certification centre's abstract binding under the name its impl extends, with the short names of ViewDataBinding's
 * members that the impl overrides and calls: I = setVariable, d = executeBindings, p = hasPendingBindings,
 * v = invalidateAll, z = onFieldChange, G = setLifecycleOwner, C = requestRebind,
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

    open fun G(lifecycleOwner: LifecycleOwner?) = super.setLifecycleOwner(lifecycleOwner)

    override fun setVariable(variableId: Int, value: Any?): Boolean = I(variableId, value)
    override fun executeBindings() = d()
    override fun hasPendingBindings(): Boolean = p()
    override fun invalidateAll() = v()
    override fun onFieldChange(localFieldId: Int, fieldId: Int, `object`: Any?): Boolean = z(localFieldId, fieldId, `object`)
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) = G(lifecycleOwner)

    fun C() = requestRebind()
    fun K(localFieldId: Int, data: LiveData<*>?): Boolean = updateLiveDataRegistration(localFieldId, data)
    fun N(localFieldId: Int, observable: Observable?): Boolean = updateRegistration(localFieldId, observable)

    protected fun ViewDataBinding.G(lifecycleOwner: LifecycleOwner?) = setLifecycleOwner(lifecycleOwner)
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
}
