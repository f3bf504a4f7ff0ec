/*
 * Forwards an error to a SingleLiveEvent by assigning its value directly, unlike ErrorPoster.
 */
package com.callaria.app.ui.main.myInfo

import com.callaria.app.base.SingleLiveEvent

class ErrorSetter(private val target: SingleLiveEvent<Any>) : (Throwable) -> Unit
{
    override fun invoke(t: Throwable) {
        target.value = t
    }

}
