package com.walletconnect

import android.app.Application
import android.content.DialogInterface
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.adapters.TextViewBindingAdapter
import androidx.lifecycle.MutableLiveData
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.model.Coin
import com.callaria.app.data.model.Identify
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.model.VerifyName
import com.callaria.app.util.FPreference
import kotlin.reflect.KProperty

// The deposit/withdrawal screens' names (new flow): the view models of the sender check and of the
// address book's add screen, and the names their screens and bindings call.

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

typealias DepositWaitingInfoViewModel = DepositWaitingViewModel

typealias AppDialog = AlertDialog

// Glide's scale-only transform under the names the VASP pickers use (= fitCenter()).
typealias FitTransformation = FitCenter

typealias ImageRequestBuilder = RequestBuilder<Drawable>

object ScaleStrategy {
    @JvmField val FIT: DownsampleStrategy = DownsampleStrategy.FIT_CENTER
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

typealias WithdrawalAddressAddViewModel = WithdrawalAddressViewModel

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

fun ModelActivity.getDataModel() = getModel()

/** The loading-state consumer (ru) under the name the add screen uses. */
typealias LoadingHandler = ru

/** The QR scan contract of the add screen. */
typealias ScanResultContract = f71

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

// The coin notice dialog writes its "not today" dates through FPreference's delegates, as compiled
// code does: FPreference.auscmDatePref.setValue(FPreference.INSTANCE, FPreference.properties[7], v).
val FPreference.INSTANCE: FPreference get() = FPreference

/** FPreference's delegated properties in declaration order (7 auscmDate, 8 amplDate; 0 is private). */
val FPreference.properties: List<KProperty<*>?>
    get() = listOf(null, FPreference::fcmKey, FPreference::newVersion, FPreference::needUpdate, FPreference::pushOn,
        FPreference::tradeOn, FPreference::noticeDate, FPreference::auscmDate, FPreference::amplDate)

/** The delegate of an Int preference: setValue writes it. */
class IntPrefDelegate(private val write: (Int) -> Unit) {
    fun setValue(thisRef: Any?, property: KProperty<*>?, value: Int) = write(value)
}

val FPreference.auscmDatePref get() = IntPrefDelegate { auscmDate = it }

val FPreference.amplDatePref get() = IntPrefDelegate { amplDate = it }

/** The user repository of the current session (created on first use). */
fun com.callaria.app.data.repository.MyRepository?.session(): com.callaria.app.data.repository.MyRepository =
    this ?: com.callaria.app.data.repository.MyRepository.getInstance()
