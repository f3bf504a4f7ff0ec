package com.walletconnect

import android.app.Application
import android.view.View
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.VerifyName

// The deposit/withdrawal screens' models (new flow): the view models of the sender check and of the
// address book's add screen, and the helpers their screens call.

/**
 * The sender check of a deposit waiting for its travel-rule confirmation (activity_deposit_waiting_info):
 * verifyName is the deposit, identify the user's own info (its English names go out with the check),
 * vaspList the exchanges that check names, selectedVasp the one picked (the binding's pendingVasp).
 */
class DepositWaitingViewModel(application: Application, val verifyName: VerifyName) : BaseViewModel(application) {
    val identify = MutableLiveData<Identify>()
    val vaspList = ObservableArrayList<Vasp>()
    val selectedVasp = MutableLiveData<Vasp>()
    /** The check button: on once an exchange is picked. */
    val confirmEnabled = ObservableBoolean(false)
    /** The picked exchange's line (above the form) instead of the form's hint below. */
    val topLayoutVisible = ObservableBoolean(false)

    val pendingVasp: MutableLiveData<Vasp> get() = selectedVasp

    /** The exchange chosen in the picker (its view carries the Vasp as tag). */
    fun select(vasp: Vasp) {
        selectedVasp.value = vasp
        confirmEnabled.set(true)
        topLayoutVisible.set(true)
    }
}

/**
 * The address book's add screen (activity_withdrawal_address_add): name, address and tag of the new
 * address for the coin. The address watcher (DispatchingCallback kind 20) checks the address format
 * and sets confirmEnabled; updateButtonState() then also requires a name. The tag is shown for
 * coins with tags (errorVisible).
 */
class WithdrawalAddressViewModel(application: Application, val coin: Coin) : BaseViewModel(application) {
    val nameText = MutableLiveData("")
    val addressText = MutableLiveData("")
    val tagText = MutableLiveData("")
    val submitEnabled = ObservableBoolean(false)
    val errorVisible = MutableLiveData(coin.tagYn == "Y")
    val balanceText = ObservableField<String>()
    /** The form (the layout's root) is shown. */
    @get:JvmName("getIsLoading")
    val isLoading = ObservableBoolean(true)
    private var addressValid = false

    // The binding's names of the same fields.
    val confirmEnabled: ObservableBoolean get() = submitEnabled
    val warningText: MutableLiveData<String> get() = addressText
    val hintText: MutableLiveData<String> get() = nameText
    val errorText: MutableLiveData<String> get() = tagText
    val completed: MutableLiveData<Boolean> get() = liveData
    val error get() = singleLiveEvent

    /** Takes the address check's verdict (in submitEnabled) and enables submit only with a name too. */
    fun validateAddress() {
        addressValid = submitEnabled.get()
        onInput()
    }

    fun updateButtonState() = validateAddress()

    /** Name or tag typed: submit needs a valid address and a name. */
    fun onInput() {
        submitEnabled.set(addressValid && !nameText.value.isNullOrBlank())
    }
}

/** The name (0) and tag (1) watchers of the add screen: the submit state follows the input. */
class ViewClickListener2(private val kind: Int) : TextViewBindingAdapter.OnTextChanged {
    @JvmField var receiver: WithdrawalAddressViewModel? = null

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        when (kind) {
            0 -> receiver?.nameText?.value = s?.toString()
            else -> receiver?.tagText?.value = s?.toString()
        }
        receiver?.onInput()
    }
}

/**
 * The scan options under the names the add screen sets: formats (the barcode formats), extras
 * (for the scanner) and captureActivity.
 */
class ScanOptions : com.journeyapps.barcodescanner.ScanOptions() {
    var formats: Collection<String>? = null
        set(value) {
            field = value
            value?.let { setDesiredBarcodeFormats(it) }
        }

    @Suppress("UNCHECKED_CAST")
    val extras: MutableMap<String, Any> get() = moreExtras as MutableMap<String, Any>
}

/** The user repository of the current session (created on first use). */
fun com.callaria.app.data.repository.MyRepository?.session(): com.callaria.app.data.repository.MyRepository =
    this ?: com.callaria.app.data.repository.MyRepository.getInstance()
