/*
 * Posts a user-info failure into the shared SingleLiveEvent with postValue, so its observers
 * receive the throwable.
 */
package com.callaria.app.ui.main.dw.oldDw

import com.callaria.app.base.SingleLiveEvent

import io.reactivex.functions.Consumer

internal class UserInfoError(private val receiver: SingleLiveEvent<Any?>) : Consumer<Throwable?> {
    override fun accept(throwable: Throwable?) {
        receiver.postValue(throwable)
    }
}
