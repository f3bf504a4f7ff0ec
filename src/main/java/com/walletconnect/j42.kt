package com.walletconnect

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer

/**
 * The app's MutableLiveData under the short name its screens use: i(v) = setValue, d() = getValue,
 * e(owner, observer) = observe.
 */
open class j42<T> : LiveValue<T> {
    constructor() : super()
    constructor(value: T?) : super(value)

    fun i(value: T?) = setValue(value)

    fun d(): T? = getValue()

    fun e(owner: LifecycleOwner, observer: Observer<in T>) = observe(owner, observer)
}
