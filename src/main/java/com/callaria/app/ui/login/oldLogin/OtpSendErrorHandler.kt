/*
 * Forwards every Throwable it receives, unchanged and unfiltered, to the SingleLiveEvent through
 * postValue.
 */
package com.callaria.app.ui.login.oldLogin

import com.callaria.app.base.SingleLiveEvent

class OtpSendErrorHandler(private val singleLiveEvent: SingleLiveEvent<Any>) : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) {
            singleLiveEvent.postValue(throwable)
        }
    }
