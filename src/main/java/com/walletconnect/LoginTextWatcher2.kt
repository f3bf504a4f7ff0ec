/*
 * Reacts to each login text change by calling validateEmail with the id input and layout, then
 * passing the password input to storePassword, both on the activity's view model and binding.
 * loginNewActivity must be assigned before the first change, or the lateinit access throws.
 */
package com.walletconnect

import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.login.LoginViewModel

class LoginTextWatcher2 : TextChangeListener {

    lateinit var loginNewActivity: LoginNewActivity
    val switchId: Int

    constructor(switchId: Int) {
        this.switchId = switchId
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        // Both switchId branches make the same calls, and a null charSequence skips them.
        when (switchId) {
            0 -> charSequence?.let {
                (this.loginNewActivity.viewModel as LoginViewModel).validateEmail((this.loginNewActivity.binding as LoginBindingBase).idInput, (this.loginNewActivity.binding as LoginBindingBase).idLayout)
                (this.loginNewActivity.viewModel as LoginViewModel).storePassword((this.loginNewActivity.binding as LoginBindingBase).passwordInput)
                return
            }
            else -> charSequence?.let {
                (this.loginNewActivity.viewModel as LoginViewModel).validateEmail((this.loginNewActivity.binding as LoginBindingBase).idInput, (this.loginNewActivity.binding as LoginBindingBase).idLayout)
                (this.loginNewActivity.viewModel as LoginViewModel).storePassword((this.loginNewActivity.binding as LoginBindingBase).passwordInput)
                return
            }
        }
    }
}
