package com.walletconnect

import android.app.Application
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

class ResetPasswordViewModel2(application: Application) : BaseViewModel(application) {
    val emailEnabled = ObservableBoolean(true)
    val passwordEnabled = ObservableBoolean(true)
    val email = ObservableString("")
    val submitting = ObservableBoolean(false)
    val loading9 = ObservableBoolean(false)

    init {
        // The title is set once. Both inputs start enabled and nothing is submitting.
        message.set(activity.getString(R.string.reset_password))
    }

}
