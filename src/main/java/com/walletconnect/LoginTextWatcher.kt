package com.walletconnect

import androidx.databinding.adapters.TextViewBindingAdapter
import com.callaria.app.ui.login.oldLogin.LoginActivity

/**
 * The older login form's text watchers: kind 0 checks the e-mail, any other kind re-encrypts the
 * password (the view model keeps only the encrypted text).
 */
class LoginTextWatcher(val kind: Int) : TextViewBindingAdapter.OnTextChanged {
    @JvmField
    var activity: LoginActivity? = null

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        val activity = activity ?: return
        val binding = activity.binding as LoginBinding
        val viewModel = activity.viewModel as LoginViewModel
        if (kind == 0) viewModel.onEmailChanged(binding.emailInput) else viewModel.onPasswordChanged(binding.cardBg)
    }
}
