package com.walletconnect

import android.content.Context
import androidx.databinding.ObservableField
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.MyInfo
import com.callaria.app.data.repository.MyRepository

// BaseViewModel / ObservableField under the names some view models of com.walletconnect call
// (WithdrawViewModel): title = message, getContext() = context, setValue = set.

val BaseViewModel.title: ObservableField<String> get() = message

fun BaseViewModel.getContext(): Context = context

fun <T> ObservableField<T>.setValue(value: T?) = set(value)

fun <T> ObservableField<T>.update(value: T?) = set(value)

fun BaseViewModel.appContext(): Context = context

/** The user repository as some view models reach it: MyRepository.instance.getMyInfo().info. */
val MyRepository.Companion.instance: MyRepository get() = getInstance()

fun MyRepository.getMyInfo(): MyRepository = this

val MyRepository.info: MyInfo get() = myInfo
