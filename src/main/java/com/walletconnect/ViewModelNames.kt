package com.walletconnect

import android.content.Context
import androidx.databinding.ObservableField
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository

// BaseViewModel / ObservableField under the names some view models of com.walletconnect call
// (WithdrawViewModel): getContext() = context, setValue = set.

fun BaseViewModel.getContext(): Context = context

fun <T> ObservableField<T>.setValue(value: T?) = set(value)

fun <T> ObservableField<T>.update(value: T?) = set(value)

fun MyRepository.getMyInfo(): MyRepository = this

val MyRepository.info: MyInfo get() = myInfo
