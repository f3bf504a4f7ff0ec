package com.walletconnect

// Casts for the certification screens' callers that hold a general type (a ViewDataBinding, a BaseActivity, a list
// or a live value of Any), and a view that step 3_3_2's binding has no field for.

/** Step 3_3_2's business phone field under the name its watcher (PhoneTextWatcher) uses. */
val androidx.databinding.ViewDataBinding.mPhoneNumber: androidx.appcompat.widget.AppCompatEditText
    get() = (this as ActivityIdentificationStep332Binding).extraInput

/** The list dialog a step has open (only the identification steps keep one: IdentificationActivity.dialogHelper). */
val com.callaria.app.base.BaseActivity.dialogHelper: androidx.appcompat.app.AlertDialog?
    get() = (this as? com.callaria.app.ui.certification.IdentificationActivity)?.dialogHelper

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

@Suppress("UNCHECKED_CAST")
internal fun <T> androidx.lifecycle.MutableLiveData<T>.set(value: Any?) { this.value = value as T }

/** The error line under step 3_3_2's business phone field. */
val androidx.databinding.ViewDataBinding.mPhoneNumberError: android.widget.TextView
    get() = root.findViewById(com.callaria.app.R.id.phone_number_error_)
