package com.walletconnect

import android.content.Context
import androidx.databinding.ObservableField
import com.callaria.app.base.BaseViewModel

// BaseViewModel / ObservableField under the names some view models of com.walletconnect call
// (WithdrawViewModel): title = message, getContext() = context, setValue = set.

val BaseViewModel.title: ObservableField<String> get() = message

fun BaseViewModel.getContext(): Context = context

fun <T> ObservableField<T>.setValue(value: T?) = set(value)
