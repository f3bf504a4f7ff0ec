/*
 * Posts a failed upload's Throwable to a SingleLiveEvent; postValue lets this run from any thread.
 */
package com.callaria.app.ui.certification

import com.callaria.app.base.SingleLiveEvent

import io.reactivex.functions.Consumer

internal class SendErrorForwarder(private val event: SingleLiveEvent<Any>) : Consumer<Throwable> {

    override fun accept(e: Throwable) {
        event.postValue(e)
    }
}
