package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import io.reactivex.Single
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

class ResetPasswordViewModel2(application: Application) : BaseViewModel(application) {
    val emailEnabled = ObservableBoolean(true)
    val passwordEnabled = ObservableBoolean(true)
    val email = ObservableString("")
    val submitting = ObservableBoolean(false)
    val loading9 = ObservableBoolean(false)

    /** The new password (two-way bound to its input). */
    val password = LoginLive("")
    val passwordVisible = ObservableBoolean(false)
    val passwordConfirmVisible = ObservableBoolean(false)
    /** The confirmation opens once the password passes the rules; submit once both match. */
    val confirmEnabled = ObservableBoolean(false)
    val submitEnabled = ObservableBoolean(false)

    // the short names its screen calls
    val q get() = password
    val g get() = loading
    val h get() = liveData
    val f get() = errorEvent
    fun l() = logout()
    fun e(disposable: Disposable) = addDisposable(disposable)
    fun <T> m(single: Single<T>, consumer: Consumer<Boolean>?): Single<T> = networkThreadSingle(single, consumer)

    init {
        // The title is set once. Both inputs start enabled and nothing is submitting.
        message.set(activity.getString(R.string.reset_password))
    }

}
