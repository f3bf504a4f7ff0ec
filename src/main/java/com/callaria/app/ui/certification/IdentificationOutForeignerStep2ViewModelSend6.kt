/*
 * Hands each throwable it receives to the wrapped SingleLiveEvent through postValue, without
 * changing it.
 */
package com.callaria.app.ui.certification

import com.callaria.app.base.SingleLiveEvent

class IdentificationOutForeignerStep2ViewModelSend6(private val target: SingleLiveEvent<Any>) : (Throwable) -> Unit {
    override fun invoke(e: Throwable) {
        target.postValue(e)
    }
}
