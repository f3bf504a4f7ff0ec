package com.walletconnect

import androidx.lifecycle.MutableLiveData

/**
 * The app's MutableLiveData under the short name its screens use.
 */
open class j42<T> : LiveValue<T> {
    constructor() : super()
    constructor(value: T?) : super(value)
}
