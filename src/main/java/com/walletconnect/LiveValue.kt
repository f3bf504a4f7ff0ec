package com.walletconnect

import androidx.lifecycle.MutableLiveData

/** MutableLiveData under the name the bindings type the view models' live values with (j42 is one). */
open class LiveValue<T> : MutableLiveData<T> {
    constructor() : super()
    constructor(value: T?) : super(value)
}
