/*
 * Forwards any user-info request error to the SingleLiveEvent with postValue, so it may run off
 * the main thread.
 */
package com.callaria.app.ui.certification

import com.callaria.app.base.SingleLiveEvent

import io.reactivex.functions.Consumer

internal class InfoErrorForwarder(private val event: SingleLiveEvent<in Throwable>) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        event.postValue(e)
    }
}
