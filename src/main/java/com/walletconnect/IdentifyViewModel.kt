package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class IdentifyViewModel(application: Application): BaseViewModel(application) {

    init {
        message.set(activity.getString(R.string.otp_init))
    }

    val phoneNumber = LoginLive("")
    val authCode = LoginLive("")

    // the short names its screen calls: s() the submit check
    val submitEnabled get() = pending
    fun s() = updateSubmitEnabled()
    fun e(disposable: Disposable) = addDisposable(disposable)
    fun <T> m(single: Single<T>, consumer: Consumer<Boolean>?): Single<T> = networkThreadSingle(single, consumer)

    fun updateSubmitEnabled() {
        val phone = phoneNumber.get()
        val code = authCode.get()
        // Enabled only when both values are non-null and non-empty; for example, "12" with ""
        // gives false.
        val r = phone?.let { it.isNotEmpty() } ?: false && code?.let { it.isNotEmpty() } ?: false
        submitEnabled.set(r)
    }
}
