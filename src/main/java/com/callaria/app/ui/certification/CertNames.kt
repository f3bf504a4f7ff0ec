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
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.Logger2
import com.walletconnect.h2
import com.google.gson.Gson
import com.walletconnect.MessageDialog
import com.walletconnect.MessageDialog3

/** The identification steps' base class (IdentificationActivity) under the name its subclasses use. */
typealias BaseCertificationActivity = IdentificationActivity

/** The centre's result callback (kind 0 identification, 1 login) under the name the centre uses. */
typealias CertificationCenterResultCallback = CertificationResultHandler

/** The shared result dispatcher under the name the foreigner steps use. */
typealias CertificationResultCallback = ActivityResultDispatcher

/**
 * Opens the next identification step with the Identify as "_data". It is started for result 20013:
 * when a later step ends the flow (1, RESULT_OK or -2), IdentificationActivity.onActivityResult passes
 * the code up and closes each step on the way back.
 */
fun IdentificationActivity.Companion.startActivityWithIdentify(activity: Activity, cls: Class<*>, identify: Identify) {
    activity.startActivityForResult(Intent(activity, cls).putExtra("_data", identify), 20013)
}

fun IdentificationActivity.Companion.navigate(activity: Activity, cls: Class<*>, identify: Identify) =
    startActivityWithIdentify(activity, cls, identify)

fun IdentificationActivity.Companion.start(activity: Activity, cls: Class<*>, identify: Identify) =
    startActivityWithIdentify(activity, cls, identify)

fun IdentificationActivity.Companion.launchNext(activity: Activity, cls: Class<*>, identify: Identify) =
    startActivityWithIdentify(activity, cls, identify)

fun IdentificationActivity.Companion.x(activity: Activity, cls: Class<*>, identify: Identify) =
    startActivityWithIdentify(activity, cls, identify)

/** The steps reach the start helper as navigator.x(...). */
val IdentificationActivity.Companion.navigator: IdentificationActivity.Companion get() = this

fun IdentificationActivity.startActivityWithIdentify(cls: Class<*>, identify: Identify) =
    IdentificationActivity.startActivityWithIdentify(this, cls, identify)

/** The Identify the flow fills in, step by step. */
val IdentificationActivity.identify: Identify get() = data

val IdentificationActivity.isCancellable: Boolean get() = cancellable

/**
 * Opens the next virtual-account step with the Identify as "_data", for result 20011: when a later
 * step ends the flow (1 or RESULT_OK), CertificationActivity.onActivityResult closes each step too.
 */
fun CertificationActivity.Companion.r(activity: Activity, cls: Class<*>, identify: Identify) {
    activity.startActivityForResult(Intent(activity, cls).putExtra("_data", identify), 20011)
}

fun CertificationActivity.Companion.openScreen(activity: Activity, cls: Class<*>, identify: Identify) = r(activity, cls, identify)

/** The start helper that the resident-foreigner phone page's bridge calls. */
class CertificationNavigator {
    companion object {
        fun start(activity: Activity, cls: Class<*>, identify: Identify) =
            IdentificationActivity.startActivityWithIdentify(activity, cls, identify)
    }
}

internal fun IdentificationActivity.identify(): Identify = data

/** After an address search: the screen re-checks its inputs. */
internal fun IdentificationInForeignerStep3Activity.updateAddress() = updateSubmitState()

internal fun IdentificationStep3Activity.updateAddress() = updateNextButton()

internal fun IdentificationStep3_3Activity.updateAddress() = updateNextButton()

internal fun IdentificationStep3_3_2Activity.updateAddress() = updateNextButton()

// The foreigner steps' submit handlers under the names the result dispatcher uses.
internal typealias `IdentificationInForeignerStep4ViewModel$send$5` = SendRequestHandler
internal typealias `IdentificationInForeignerStep4ViewModel$send$6` = SendFailureHandler
internal typealias `IdentificationOutForeignerStep4ViewModel$send$5` = IdentificationOutForeignerStep4ViewModelSend5
internal typealias `IdentificationOutForeignerStep4ViewModel$send$6` = IdentificationOutForeignerStep4ViewModelSend6

// The non-resident foreigner's step 2 handlers under the names its screen uses.
// (as Rx consumers: the screen subscribes with them).
internal fun CountryListHandler(list: ObservableArrayList<Any>): Consumer<Collection<Any>> =
    Consumer { IdentificationOutForeignerStep2ViewModelGetData2(list)(it) }
internal val CountryErrorHandler: Consumer<Throwable> = Consumer { IdentificationOutForeignerStep2ViewModelGetData3(it) }
internal fun ForeignerSmsHandler(vm: IdentifyViewModel3): Consumer<FResponse<*>> =
    Consumer { IdentificationOutForeignerStep2ViewModelSend2(vm)(it) }
internal fun ForeignerSmsErrorHandler(event: SingleLiveEvent<Any>): Consumer<Throwable> =
    Consumer { IdentificationOutForeignerStep2ViewModelSend3(event)(it) }
internal fun ForeignerVerifyHandler(vm: IdentifyViewModel3): Consumer<Identify> =
    Consumer { IdentificationOutForeignerStep2ViewModelSend5(vm)(it) }
internal fun ForeignerVerifyErrorHandler(event: SingleLiveEvent<Any>): Consumer<Throwable> =
    Consumer { IdentificationOutForeignerStep2ViewModelSend6(event)(it) }

/** The virtual-account steps' Identify (the vbank base names it identify). */
internal val CertificationActivity.data: Identify get() = identify

/** Adds the shared list dispatcher as a list-change callback (it takes any list). */
internal fun ObservableList<*>.addOnListChangedCallback(callback: com.walletconnect.ListChangeDispatcher) = y(callback)

// Step 4_1's number handlers under the names its screen uses.
internal typealias `IdentificationStep4_1ViewModel$setNumber$1$2` = SetNumberSuccessFunction
internal typealias `IdentificationStep4_1ViewModel$setNumber$1$3` = SetNumberErrorFunction

/** The lists that a finished sub-screen asks to reload (result dispatcher kinds 11, 15, 16). */
internal fun com.callaria.app.ui.main.myInfo.PrivateWalletListActivity.refresh() = onRetry()

internal fun com.callaria.app.ui.main.myInfo.evidence.WaitingRefundEtcListActivity.refresh() = onRetry()

internal fun com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListActivity.refresh() = onRetry()
