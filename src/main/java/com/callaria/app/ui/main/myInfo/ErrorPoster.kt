/*
 * Forwards an error to a SingleLiveEvent through postValue rather than a direct assignment.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.base.SingleLiveEvent

class ErrorPoster(private val target: SingleLiveEvent<Any>) : (Throwable) -> Unit
{
    override fun invoke(e: Throwable) {
        target.postValue(e)
    }
}
