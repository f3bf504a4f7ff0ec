package com.callaria.app.ui.login

import com.callaria.app.data.FException

/**
 * Only FException code 4052 reaches smsCode; null or other types are ignored.
 */
internal class SmsLoginStep2OnError(private val smsViewModel: SmsViewModel) : (Throwable?) -> Unit {
    override fun invoke(throwable: Throwable?) {
        val exception = throwable as? FException
        if ("4052" == exception?.code) smsViewModel.smsCode.value = exception?.message
    }
}
