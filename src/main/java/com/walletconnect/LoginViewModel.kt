/*
 * Backs the login screen: email and password edits recompute its flags, and each password edit is
 * encrypted with a key created from FPreference.baseKey. title, actionEnabled and submitEnabled
 * read the base message and enabled fields, so the last two are the same flag.
 */
package com.walletconnect

import androidx.lifecycle.MutableLiveData
import com.callaria.app.data.model.MyInfo
import android.app.Application
import android.util.Patterns
import android.widget.TextView
import androidx.databinding.ObservableBoolean
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.util.FPreference

class LoginViewModel(application: Application) : BaseViewModel(application) {

    val buttonEnabled = ObservableBoolean(false)
    val email = MutableLiveData("")
    val password = MutableLiveData("")
    val passwordError = MutableLiveData<String>()

    var encryptedPassword = ByteArray(0)

    // the short names its screen and handlers call: p the login's MyInfo (second factor offered)
    val p = MutableLiveData<MyInfo>()
    val title get() = message
    val actionEnabled get() = enabled
    val submitEnabled get() = enabled

    init {
        title.set(activity.getString(R.string.login))
    }

    fun onPasswordChanged(v: TextView) {
        // buttonEnabled is true while the email fails its pattern, so this needs at least 8
        // characters and a valid email; for example "abcdefgh" with a valid email gives true, and
        // "abcdefg" gives false.
        val valid = v.text.length >= 8 && !buttonEnabled.get()

        actionEnabled.set(valid)

        val text = v.text.toString()

        val encryptionHelper = SecureFileStore(activity)
        val key = encryptionHelper.createKey(FPreference.baseKey)
        encryptedPassword = encryptionHelper.encrypt(text.toByteArray(), key!!)
    }

    fun onEmailChanged(v: TextView) {
        val valid = Patterns.EMAIL_ADDRESS.matcher(v.text.toString()).matches()

        buttonEnabled.set(!valid)
        v.setBackgroundResource(if (valid) R.drawable.bg_edit else R.drawable.bg_white_red500_round2)
    }
}
