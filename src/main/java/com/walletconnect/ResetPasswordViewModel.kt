/*
 * Backs the reset password screen, setting its title and enabling the action only for a valid
 * email.
 */
package com.walletconnect

import android.app.Application
import android.util.Patterns
import androidx.lifecycle.MutableLiveData
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

class ResetPasswordViewModel(application: Application) : BaseViewModel(application) {

    val emailInvalid = MutableLiveData(false)

    val email = MutableLiveData("")
    val password = MutableLiveData("")

    // the names its screen and handlers call
    val title get() = message
    val actionEnabled get() = enabled

    init {
        title.set(activity.getString(R.string.reset_password))
    }

    fun validateEmail(email: String): Boolean {
        val valid = Patterns.EMAIL_ADDRESS.matcher(email).matches()

        emailInvalid.setValue(!valid)
        actionEnabled.set(valid)

        return valid
    }
}
