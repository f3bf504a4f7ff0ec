package com.callaria.app.ui.login.oldLogin

import android.content.Context
import android.content.Intent
import androidx.databinding.ObservableBoolean
import com.callaria.app.base.BaseActivity
import com.walletconnect.MessageDialog
import com.walletconnect.MessageDialog2
import com.walletconnect.j23
import com.walletconnect.ru
import io.reactivex.functions.Consumer
import android.view.View
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils

// The names the older login screens' code calls, mapped onto the classes and members that hold them.
typealias LoginResultCallback = LoginResultHandler
typealias LoginListener = LoginClickListener
typealias InvestmentFragmentAdapter = LoginClickListener
typealias LoginInfoHandler = LoginViewModelLogin2
typealias LoginErrorHandler = LoginViewModelLogin3
typealias `LoginViewModel$onNextChange$2` = LoginViewModelOnNextChange2
typealias `LoginViewModel$onNextChange$3` = LoginViewModelOnNextChange3
typealias OtpViewModelSend3 = OtpSendErrorHandler
typealias OtpViewModelLoginStep22 = OtpLoginStep2Handler
typealias OtpViewModelLoginStep23 = OtpLoginStep2ErrorHandler
typealias `SmsViewModel$timeStart$1` = SmsTimeStartTickHandler
typealias `SmsViewModel$timeStart$2` = SmsTimeStartFilter

val FPreference.fcmKey2: String get() = fcmKey

/** Saves a finished login (the user, logged in). */
fun MyRepository.setMyInfo(context: Context, info: MyInfo) = MyRepository.login(context, info)

fun MyRepository.Companion.s(context: Context, info: MyInfo) = MyRepository.login(context, info)

/** Loading flags (kinds 0-8 of CountdownConsumer): the flag follows the request's loading. */
fun ConclusionViewModel(flag: ObservableBoolean, kind: Int): Consumer<Boolean> = ru(flag, kind)
fun LoadingCallback(flag: ObservableBoolean, kind: Int): Consumer<Boolean> = ru(flag, kind)

/** The SMS countdown (kind 9 of CountdownConsumer), started by the code request's reply. */
fun ConclusionViewModel(viewModel: j23, kind: Int) = CountdownConsumer(viewModel, kind)

fun MessageDialog2.d(title: String, message: String, confirm: String, listener: View.OnClickListener?) = setContent(title, message, confirm, listener)

