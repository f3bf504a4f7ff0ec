package com.callaria.app.ui.main.dw.oldDw

import android.content.BroadcastReceiver
import android.content.Context
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.callaria.app.FConstant
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.SingleLiveEvent
import com.callaria.app.base.registerRefresh
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.repository.MarketRepository
import com.callaria.app.data.repository.MyRepository
import com.google.android.material.button.MaterialButtonToggleGroup
import com.google.gson.Gson
import com.walletconnect.MessageDialog
import java.math.BigDecimal
import io.reactivex.Single
import io.reactivex.functions.Consumer

// The names the old withdrawal screens (CoinDoWithdrawal, its step 2) call. A member of the same
// name in a base class takes over.

/** The base screen's members under the Java getter names. */
fun BaseActivity.getViewModel(): BaseViewModel = viewModel

fun BaseActivity.getBinding(): ViewDataBinding = binding

fun BaseActivity.getContext(): Context = this

fun BaseActivity.getActivity(): BaseActivity = this

/** The view model's step-2 names: the request with loading reported, its error event. */
fun <T> BaseViewModel.withLoading(single: Single<T>, consumer: Consumer<Boolean>?): Single<T> = networkThreadSingle(single, consumer)

fun <T> BaseViewModel.bindLoading(single: Single<T>, consumer: Consumer<Boolean>?): Single<T> = networkThreadSingle(single, consumer)

val BaseViewModel.error: SingleLiveEvent<Any> get() = singleLiveEvent

fun <T> SingleLiveEvent<T>.e(value: T?) = setValue(value)

fun ObservableBoolean.d(): Boolean = get()

fun ObservableBoolean.e(value: Boolean) = set(value)

fun <T> ObservableField<T>.d(): T? = get()

fun FConstant.getGson(): Gson = gson

fun MarketRepository.Companion.o(context: Context) = getInstance(context)

fun MyRepository.m(): MyRepository = this

/** The coin's wallet each time it changes. */
fun MarketRepository.getWalletEventsById(coinId: Int) = getWalletEventPublisher(coinId)


/** An amount that may be unset, as plain text (null while unset). */
fun BigDecimal?.toPlainString(): String? = this?.toPlainString()

val MyRepository.user get() = myInfo

/** A binding's root view. */
val ViewDataBinding.e: View get() = root

/** Vasp.isOver() read as a property. */
val Vasp.isOver: Boolean get() = isOver()

/** The selected sub-coin's index. */
var CoinDoWithdrawalViewModel.subIndex: Int
    get() = selectedIndex
    set(value) { selectedIndex = value }

/** MaterialButtonToggleGroup.b(id, checked): checks or unchecks that button. */
fun MaterialButtonToggleGroup.b(id: Int, checked: Boolean) = if (checked) check(id) else uncheck(id)




/** The step-2 screen's refresh receiver (BaseViewModel.observe(viewModel, viewModelObserver)). */
val BaseActivity.viewModelObserver: BroadcastReceiver get() = eventHandler

/** BaseViewModel.observe(viewModel, receiver): the screen's refresh registration under step 2's name. */
fun BaseViewModel.Companion.observe(viewModel: BaseViewModel, receiver: BroadcastReceiver) = viewModel.registerRefresh(receiver)
