package com.walletconnect

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** An ObservableBoolean with the short accessors the login screens call: e(v) sets, d() reads. */
class LoginFlag(value: Boolean = false) : ObservableBoolean(value) {
    fun e(v: Boolean) = set(v)
    fun d(): Boolean = get()
}

/** An ObservableField<String> with the short accessors the login screens call: e(v) sets, d() reads. */
class LoginText(value: String = "") : ObservableField<String>(value) {
    fun e(v: String?) = set(v)
    fun d(): String? = get()
}

/** A MutableLiveData with the short accessors the login screens call: e(owner, f) observes, d()/get() read, i(v) sets. */
class LoginLive<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun e(owner: LifecycleOwner, observer: (T?) -> Unit) = observe(owner) { observer(it) }
    fun d(): T? = value
    fun get(): T? = value
    fun i(v: T?) {
        value = v
    }
}
