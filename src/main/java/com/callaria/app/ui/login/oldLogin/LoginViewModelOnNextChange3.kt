/*
 * Forwards any Throwable it receives to the given SingleLiveEvent by setting its value.
 */
package com.callaria.app.ui.login.oldLogin

import com.callaria.app.base.SingleLiveEvent

class LoginViewModelOnNextChange3(val event: SingleLiveEvent<in Throwable>) : (Throwable) -> Unit {
    override fun invoke(t: Throwable) {
        event.value = t
    }
}
