package com.walletconnect

import com.callaria.app.ui.login.LoginNewActivity

/**
 * Both switchId values do the same thing. On any non-null text change, they re-validate the email
 * field and store the password; null text is ignored.
 */
class LoginTextWatcher2 : TextChangeListener {

    /**
     * Must be set before the first text change, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginNewActivity: LoginNewActivity
    val switchId: Int

    constructor(switchId: Int) {
        this.switchId = switchId
    }

    override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
        when (switchId) {
            0 -> charSequence?.let {
                this.loginNewActivity.getViewModel().validateEmail((this.loginNewActivity.getBinding() as LoginBindingBase).email, (this.loginNewActivity.getBinding() as LoginBindingBase).emailLayout)
                this.loginNewActivity.getViewModel().storePassword((this.loginNewActivity.getBinding() as LoginBindingBase).password)
                return
            }
            else -> charSequence?.let {
                this.loginNewActivity.getViewModel().validateEmail((this.loginNewActivity.getBinding() as LoginBindingBase).email, (this.loginNewActivity.getBinding() as LoginBindingBase).emailLayout)
                this.loginNewActivity.getViewModel().storePassword((this.loginNewActivity.getBinding() as LoginBindingBase).password)
                return
            }
        }
    }
}
