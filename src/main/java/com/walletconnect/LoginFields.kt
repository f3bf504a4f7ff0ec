package com.walletconnect

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData

/** An ObservableBoolean of the login screens. */
class LoginFlag(value: Boolean = false) : ObservableBoolean(value)

/** An ObservableField<String> of the login screens. */
class LoginText(value: String = "") : ObservableField<String>(value)

/** A MutableLiveData with the short accessors the login screens call: e(owner, f) observes, get() reads. */
class LoginLive<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T) : super(value)

    fun e(owner: LifecycleOwner, observer: (T?) -> Unit) = observe(owner) { observer(it) }
    fun get(): T? = value
}
