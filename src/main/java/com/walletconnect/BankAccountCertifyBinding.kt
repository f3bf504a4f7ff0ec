/*
 * Binds the bank-account certification layout to an activity and a view model. Setters and
 * field-change callbacks OR bits into dirtyFlags under the object lock and request a rebind.
 * executeBindings then takes and clears those bits, reads only the view-model values whose bits
 * are set, re-registers observers for them, and writes the results into the views. The click
 * handler, text watchers and check handler are cached in fields and retargeted on each pass. The
 * included title binding gets the lifecycle owner, activity and view model forwarded, and its
 * pending bindings run at the end of each pass.
 */
package com.walletconnect

import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import android.widget.LinearLayout

import androidx.appcompat.widget.AppCompatCheckBox
import androidx.appcompat.widget.AppCompatEditText
import androidx.appcompat.widget.AppCompatTextView
import androidx.databinding.ObservableBoolean
import androidx.lifecycle.LifecycleOwner

import com.callaria.app.R
import com.callaria.app.data.model.Bank
import com.callaria.app.data.model.MyInfo
import com.callaria.app.ui.certification.BankAccountCertifyActivity
import com.callaria.app.ui.certification.BankAccountCertifyViewModel
import com.callaria.app.ui.view.LoadingBar

// Binding for the bank-account certification screen
class BankAccountCertifyBinding private constructor(
    view: View,
    bindings: Array<out Any?>
) : ActivityBankAccountCertifyBinding(
    null,
    view,
    bindings[3] as AppCompatTextView?,
    bindings[4] as AppCompatEditText?,
    bindings[9] as AppCompatTextView?,
    bindings[11] as CellTitleBinding?,
    bindings[6] as AppCompatEditText?,
    bindings[10] as LoadingBar?,
    bindings[7] as AppCompatTextView?
) {

    /**
     * Created once, on the first pass that has an activity, and afterwards only retargeted;
     * bankView, confirmButton and selectView share this one handler.
     */
    @JvmField
    var clickHandler: ActivityClickHandler? = null

    /**
     * Watcher for inputEdit, created as BankCertifyTextWatcher(1) in executeBindings and pointed
     * at each new view model.
     */
    @JvmField
    var inputEditWatcher: TextUpdateListener? = null

    /**
     * Check-change handler for agreeCheck, created on first need and retargeted to the current
     * view model on each view-model pass.
     */
    @JvmField
    var checkedChangeHandler: CheckedChangeDispatcher? = null

    /**
     * Watcher for accountEdit, created as BankCertifyTextWatcher(0) and retargeted like
     * inputEditWatcher.
     */
    @JvmField
    var accountEditWatcher: TextUpdateListener? = null

    /**
     * Passed with accountEdit's watcher to setTextWatcher; inputEditAttrChanged plays the same
     * role for inputEdit with index 1.
     */
    @JvmField
    val accountEditAttrChanged = TextAttrChangedListener(this, 0)

    @JvmField
    val inputEditAttrChanged = TextAttrChangedListener(this, 1)

    /**
     * Bits: 0x1 bankAccount, 0x2 loading, 0x4 field 2, 0x8 pending, 0x10 termsAgreed, 0x20 selectedBank,
     * 0x40 phoneNumberHint, 0x80 bankCode, 0x100 activity, 0x200 viewModel, 0x400 invalidateAll.
     * 0x800 and 0x1000 are set only inside executeBindings, for no bank and bank present.
     */
    @JvmField
    var dirtyFlags: Long = -1L

    /**
     * nameText, phoneText and agreeCheck come from binding slots 2, 5 and 8, which the superclass
     * constructor does not take, so init assigns them.
     */
    @JvmField
    val nameText: AppCompatTextView

    @JvmField
    val phoneText: AppCompatTextView

    @JvmField
    val agreeCheck: AppCompatCheckBox

    /**
     * mapBindings walks the inflated view into a 12-slot array, using INCLUDES to place the
     * cell_title include at slot 11.
     */
    constructor(view: View) : this(view, BaseDataBinding.mapBindings(view, 12, INCLUDES, null))

    /**
     * Clears the tags of bound views and tags the root with this binding under R.id.dataBinding;
     * invalidateAll at the end replaces the initial all-ones dirtyFlags with 0x400 and schedules
     * the first full bind.
     */
    init {
        bankView.tag = null
        accountEdit.tag = null
        confirmButton.tag = null
        // Lets the included title binding refer back to this one.
        titleBinding?.mContainingBinding = this
        (bindings[0] as FrameLayout).tag = null
        (bindings[1] as LinearLayout).tag = null
        nameText = bindings[2] as AppCompatTextView
        nameText.tag = null
        phoneText = bindings[5] as AppCompatTextView
        phoneText.tag = null
        agreeCheck = bindings[8] as AppCompatCheckBox
        agreeCheck.tag = null
        inputEdit.tag = null
        loadingBar.tag = null
        selectView.tag = null
        view.setTag(R.id.dataBinding, this)
        invalidateAll()
    }

    /**
     * Forwards the owner so LiveData in the title include is observed with the same lifecycle.
     */
    override fun setLifecycleOwner(owner: LifecycleOwner?) {
        super.setLifecycleOwner(owner)
        titleBinding.setLifecycleOwner(owner)
    }

    /**
     * Id 2 takes the activity and marks 0x100; id 3 goes through setViewModel; any other id
     * returns false, telling the caller the variable was not consumed.
     */
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (2 == variableId) {
            activity = value as BankAccountCertifyActivity?
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x100L
            }
            notifyPropertyChanged(2)
            requestRebind()
        } else {
            if (3 != variableId) {
                return false
            }
            setViewModel(value as BankAccountCertifyViewModel?)
        }
        return true
    }

    /**
     * Like each onChange method here, it marks one bit only when fieldId is 0, meaning the whole
     * observable changed, and returns false otherwise; reached from slot 2, it sets 0x4.
     */
    fun onChangeBankDataFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 4L
                return true
            }
        }
        return false
    }

    /**
     * Reached from slot 4, the termsAgreed LiveData; 0x10 makes the next pass re-sync agreeCheck.
     */
    fun onChangeMyInfoFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x10L
                return true
            }
        }
        return false
    }

    /**
     * Reached from slot 5, selectedBank; 0x20 makes the next pass reread the bank and rewrite
     * bankView.
     */
    fun onChangeEnabledFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x20L
                return true
            }
        }
        return false
    }

    /**
     * Reached from slot 3, the pending ObservableBoolean; 0x8 refreshes confirmButton's enabled
     * state.
     */
    fun onChangeNameFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 8L
                return true
            }
        }
        return false
    }

    /**
     * Reached from slot 1, loading; 0x2 refreshes the loading bar's visibility.
     */
    fun onChangeLoadingFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 2L
                return true
            }
        }
        return false
    }

    /**
     * Reached from slot 0, bankAccount; 0x1 rewrites inputEdit's text.
     */
    fun onChangeTitleFlag2(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 1L
                return true
            }
        }
        return false
    }

    /**
     * The pending bits are read and cleared in one locked step, so bits set during the pass wait
     * for the next one. A group is refreshed only when its own bit, 0x200 (new view model) or
     * 0x400 (invalidateAll) is set. For example, a selectedBank change alone gives 0x20: only the
     * 0x620 blocks run, and bankView is the only view rewritten.
     */
    override fun executeBindings() {
        var flags = synchronized(this) {
            val pending = dirtyFlags
            dirtyFlags = 0L
            pending
        }
        val currentActivity = activity
        val currentViewModel = viewModel
        var clickHandler1: ActivityClickHandler?
        if ((flags and 0x500L) != 0L && currentActivity != null) {
            clickHandler1 = clickHandler
            if (clickHandler1 == null) {
                clickHandler1 = ActivityClickHandler(2)
                clickHandler = clickHandler1
            }
            clickHandler1.target = currentActivity
        } else {
            clickHandler1 = null
        }
        var checkedHandler: CheckedChangeDispatcher? = null
        var hasBank = false
        var bank: Bank? = null
        var loading = false
        var name: String? = null
        var confirmEnabled = false
        var selectValue: String? = null
        var accountWatcher: TextUpdateListener? = null
        var accountText: String? = null
        var inputWatcher: TextUpdateListener? = null
        var phone: String? = null
        var agreed = false
        var inputText: String? = null
        // 0x6fb is every bit below 0x800 except 0x4 and 0x100, so a change of activity alone skips
        // all view-model reads.
        if ((0x6fbL and flags) != 0L) {
            if ((flags and 0x601L) != 0L) {
                val inputLive = currentViewModel?.bankAccount
                // Moves registration slot 0 to the current bankAccount LiveData, so later changes
                // come back through onFieldChange with localFieldId 0.
                updateLiveDataRegistration(0, inputLive)
                inputText = inputLive?.getValue() as String?
            }
            if ((flags and 0x602L) != 0L) {
                val loadingFlag: ObservableBoolean? = currentViewModel?.loading
                updateRegistration(1, loadingFlag)
                loading = loadingFlag?.get() ?: false
            }
            // Listeners and MyInfo are read only for a new view model or invalidateAll; with a
            // null view model they all stay null, and null is passed to the listeners and text
            // views below.
            if ((flags and 0x600L) != 0L) {
                var myInfo: MyInfo? = null
                if (currentViewModel != null) {
                    myInfo = currentViewModel.myInfo
                    var inputWatcher1 = inputEditWatcher
                    if (inputWatcher1 == null) {
                        inputWatcher1 = BankCertifyTextWatcher(1)
                        inputEditWatcher = inputWatcher1
                    }
                    inputWatcher1.target = currentViewModel
                    inputWatcher = inputWatcher1
                    var checkedHandler1 = checkedChangeHandler
                    if (checkedHandler1 == null) {
                        checkedHandler1 = CheckedChangeDispatcher(0)
                        checkedChangeHandler = checkedHandler1
                    }
                    checkedHandler1.target = currentViewModel
                    checkedHandler = checkedHandler1
                    var accountWatcher1 = accountEditWatcher
                    if (accountWatcher1 == null) {
                        accountWatcher1 = BankCertifyTextWatcher(0)
                        accountEditWatcher = accountWatcher1
                    }
                    accountWatcher1.target = currentViewModel
                    accountWatcher = accountWatcher1
                }
                if (myInfo != null) {
                    name = myInfo.name
                    phone = myInfo.mPhone
                }
            }
            if ((flags and 0x608L) != 0L) {
                val enabledFlag: ObservableBoolean? = currentViewModel?.pending
                updateRegistration(3, enabledFlag)
                confirmEnabled = enabledFlag?.get() ?: false
            }
            if ((flags and 0x610L) != 0L) {
                val agreedLive = currentViewModel?.termsAgreed
                updateLiveDataRegistration(4, agreedLive)
                agreed = BaseDataBinding.safeUnbox(agreedLive?.getValue() as Boolean?)
            }
            val bankDirty = flags and 0x620L
            if (bankDirty != 0L) {
                val bankLive = currentViewModel?.selectedBank
                updateLiveDataRegistration(5, bankLive)
                bank = bankLive?.getValue() as Bank?
                hasBank = bank != null
                if (bankDirty != 0L) {
                    // Records which label case applies: 0x1000 when a bank is selected, 0x800 when
                    // none is.
                    flags = if (hasBank) flags or 0x1000L else flags or 0x800L
                }
            }
            if ((flags and 0x640L) != 0L) {
                val selectLive = currentViewModel?.phoneNumberHint
                updateLiveDataRegistration(6, selectLive)
                selectValue = selectLive?.getValue() as String?
            }
            if ((flags and 0x680L) != 0L) {
                val accountLive = currentViewModel?.bankCode
                updateLiveDataRegistration(7, accountLive)
                accountText = accountLive?.getValue() as String?
            }
        }
        // With a bank the label is bank.name, and with none it is R.string.empty; when the bank
        // bits are clean the value is dropped, since bankView is written only under 0x620.
        var bankName: String? = if ((flags and 0x1000L) != 0L && bank != null) bank.name else null
        val bankChanged = flags and 0x620L
        if (bankChanged != 0L) {
            if (!hasBank) {
                bankName = bankView.resources.getString(R.string.empty)
            }
        } else {
            bankName = null
        }
        if (bankChanged != 0L) {
            TextBindingAdapter.setText(bankView, bankName)
        }
        // A new activity or invalidateAll rebinds the shared click handler and hands the activity
        // to the title include.
        if ((flags and 0x500L) != 0L) {
            bankView.setOnClickListener(clickHandler1)
            confirmButton.setOnClickListener(clickHandler1)
            titleBinding.setActivity(currentActivity)
            selectView.setOnClickListener(clickHandler1)
        }
        if ((0x680L and flags) != 0L) {
            TextBindingAdapter.setText(accountEdit, accountText)
        }
        // Runs for a new view model or invalidateAll: reattaches both watchers with their
        // attr-changed listeners and the check handler, and passes the view model to the title
        // include.
        if ((flags and 0x600L) != 0L) {
            TextBindingAdapter.setTextWatcher(accountEdit, accountWatcher, accountEditAttrChanged)
            titleBinding.setViewModel(currentViewModel)
            TextBindingAdapter.setText(nameText, name)
            TextBindingAdapter.setText(phoneText, phone)
            agreeCheck.setOnCheckedChangeListener(checkedHandler)
            TextBindingAdapter.setTextWatcher(inputEdit, inputWatcher, inputEditAttrChanged)
        }
        if ((flags and 0x608L) != 0L) {
            confirmButton.isEnabled = confirmEnabled
        }
        // Writes isChecked only when it differs from termsAgreed, so an unchanged value leaves the
        // box alone.
        if ((flags and 0x610L) != 0L) {
            val button: CompoundButton = agreeCheck
            if (button.isChecked != agreed) {
                button.isChecked = agreed
            }
        }
        if ((flags and 0x601L) != 0L) {
            TextBindingAdapter.setText(inputEdit, inputText)
        }
        if ((flags and 0x602L) != 0L) {
            BindingAdapters.setVisible(loadingBar, loading)
        }
        if ((flags and 0x640L) != 0L) {
            TextBindingAdapter.setText(selectView, selectValue)
        }
        // The include runs its own pending work last, after it has received the activity and view
        // model above.
        titleBinding.executePendingBindings()
    }

    fun onChangeAgreeFlag(fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                dirtyFlags = dirtyFlags or 0x40L
                return true
            }
        }
        return false
    }

    /**
     * Marks 0x200 so the next pass rereads every view-model value and retargets the listeners,
     * then notifies property id 3.
     */
    fun setViewModel(viewModel: BankAccountCertifyViewModel?) {
        this.viewModel = viewModel
        synchronized(this) {
            dirtyFlags = dirtyFlags or 0x200L
        }
        notifyPropertyChanged(3)
        requestRebind()
    }

    /**
     * Also true when only the title include has work pending.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (dirtyFlags != 0L) {
                return true
            }
        }
        if (titleBinding.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces all bits with 0x400, which every mask in executeBindings contains, so the next pass
     * is a full bind; the title include is invalidated too.
     */
    override fun invalidateAll() {
        synchronized(this) {
            dirtyFlags = 1024L
        }
        titleBinding.invalidateAll()
        requestRebind()
    }

    /**
     * Routes a change from registration slot localFieldId to the method that marks its bit; slot
     * 7, bankCode, is handled inline with 0x80, and unknown slots return false.
     */
    override fun onFieldChange(localFieldId: Int, fieldId: Int, obj: Any?): Boolean {
        return when (localFieldId) {
            0 -> onChangeTitleFlag2(fieldId)
            1 -> onChangeLoadingFlag(fieldId)
            2 -> onChangeBankDataFlag(fieldId)
            3 -> onChangeNameFlag(fieldId)
            4 -> onChangeMyInfoFlag(fieldId)
            5 -> onChangeEnabledFlag(fieldId)
            6 -> onChangeAgreeFlag(fieldId)
            7 -> {
                var changed = false
                if (fieldId == 0) {
                    synchronized(this) {
                        dirtyFlags = dirtyFlags or 0x80L
                        changed = true
                    }
                }
                changed
            }
            else -> false
        }
    }

    companion object {
        /**
         * Include table sized for the 12 binding slots passed to mapBindings.
         */
        @JvmField
        val INCLUDES = LayoutIncludes(12)

        init {
            // layout at index 1 includes cell_title as binding 11
            INCLUDES.setIncludes(1, intArrayOf(11), arrayOf("cell_title"), intArrayOf(R.layout.cell_title))
        }
    }
}
