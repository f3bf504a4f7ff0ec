/*
 * Routes clicks on the login screen by the type the listener was built with. Type 0 switches
 * between biometric and ID/password login, and types 1 and 2 fall back to ID/password and retry.
 * Any other type either opens the password-reset screen or asks the server about a password change
 * for the entered user id.
 */
package com.callaria.app.ui.login

import android.content.Intent
import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.FunctionConsumer7
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class LoginClickListener(private val owner: LoginNewActivity, private val type: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (type) {
            0 ->v.id.let { saveId -> (owner.viewModel as LoginViewModel).run {
                // Switching is allowed only when loginType is above NONE; otherwise an error toast
                // is shown and nothing changes. onRetry runs first. A click on select_bio sets
                // BIO, marks isBioSelected and starts bio login, while any other id sets ID_PW and
                // clears isBioSelected.
                if (loginType.get() > FConstant.LoginType.NONE.value) {
                    owner.onRetry()
                    loginType.set((if (saveId == R.id.select_bio) FConstant.LoginType.BIO else FConstant.LoginType.ID_PW).value)
                    isBioSelected.set(saveId == R.id.select_bio)
                    if (saveId == R.id.select_bio) {
                        owner.startBioLogin()
                    }
                } else {
                    FUtils.showShortToast(owner.context, owner.getString(R.string.error_content))
                }
            } }
            1 -> {
                FPreference.run {
                    // localCredentialId is cleared only when a credential id is stored. Type 2
                    // falls back without touching preferences.
                    if (localCredentialId.isNotEmpty()) {
                        localCredentialId = ""
                    }
                }
                (owner.viewModel as LoginViewModel).run { loginType.set(FConstant.LoginType.ID_PW.value) }
                owner.onRetry()
            }
            2 -> {
                (owner.viewModel as LoginViewModel).run { loginType.set(FConstant.LoginType.ID_PW.value) }
                owner.onRetry()
            }
            else ->v.id.let { resetPw ->
                if (resetPw == R.id.right_) {
                    // The login screen is finished right after the reset screen starts.
                    Intent(owner, ResetPasswordRequestActivity::class.java).let { intent ->
                        owner.startActivity(intent, null)
                        owner.finish()
                    }
                } else {
                    (owner.viewModel as LoginViewModel).run { userId.value.toString().let { userId ->
                        val disposable = ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().nextChangePw(userId.trim()), LoadingStateConsumer(loading, 10)))
                            .subscribe(FunctionConsumer7(14, LoginNewViewModelOnNextChange2(this)),
                                FunctionConsumer7(15, LoginNewViewModelOnNextChange3(errorEvent)))
                        addDisposable(disposable)
                    } }
                }
            }
        }
    }
}
