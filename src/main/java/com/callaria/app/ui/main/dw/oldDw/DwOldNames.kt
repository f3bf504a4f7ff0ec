package com.callaria.app.ui.main.dw.oldDw

import android.content.BroadcastReceiver
import android.content.Context
import androidx.databinding.ViewDataBinding
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseViewModel
import com.callaria.app.base.SingleLiveEvent
import com.callaria.app.base.registerRefresh
import com.callaria.app.data.model.Vasp
import com.callaria.app.data.repository.MyRepository
import com.walletconnect.MessageDialog
import java.math.BigDecimal

// The names the old withdrawal screens (CoinDoWithdrawal, its step 2) call. A member of the same
// name in a base class takes over.

/** The base screen's members under the Java getter names. */
fun BaseActivity.getViewModel(): BaseViewModel = viewModel

fun BaseActivity.getBinding(): ViewDataBinding = binding

fun BaseActivity.getContext(): Context = this

fun BaseActivity.getActivity(): BaseActivity = this

/** The view model's step-2 name for its error event. */
val BaseViewModel.error: SingleLiveEvent<Any> get() = singleLiveEvent

fun <T> SingleLiveEvent<T>.e(value: T?) = setValue(value)

fun MyRepository.m(): MyRepository = this

/** An amount that may be unset, as plain text (null while unset). */
fun BigDecimal?.toPlainString(): String? = this?.toPlainString()

/** Vasp.isOver() read as a property. */
val Vasp.isOver: Boolean get() = isOver()

/** The selected sub-coin's index. */
var CoinDoWithdrawalViewModel.subIndex: Int
    get() = selectedIndex
    set(value) { selectedIndex = value }

/** The step-2 screen's refresh receiver (BaseViewModel.observe(viewModel, viewModelObserver)). */
val BaseActivity.viewModelObserver: BroadcastReceiver get() = eventHandler

/** BaseViewModel.observe(viewModel, receiver): the screen's refresh registration under step 2's name. */
fun BaseViewModel.Companion.observe(viewModel: BaseViewModel, receiver: BroadcastReceiver) = viewModel.registerRefresh(receiver)
