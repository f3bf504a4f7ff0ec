/*
 * Forwards an error to a SingleLiveEvent through postValue, the same way ErrorPoster does.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.base.SingleLiveEvent

class SignErrorPoster(private val target: SingleLiveEvent<Any>) : (Throwable) -> Unit
{
    override fun invoke(e: Throwable) {
        target.postValue(e)
    }
}
