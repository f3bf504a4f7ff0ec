/*
 * First password reset screen: it checks the entered text with validateEmail and, when the text is
 * accepted, opens AliSlideActivity for a result handled by ActivityResultHandler2. Observing
 * password lets a reported message, such as the one ResetPasswordRequestSendError posts, restyle
 * the input. When loading turns true, a MessageDialog2 shows the reset email title and content.
 */
package com.callaria.app.ui.login

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.ui.ext.AliSlideActivity
import com.walletconnect.ResetPasswordViewModel
import com.walletconnect.MessageDialog2
import com.walletconnect.ResetPasswordRequestBinding
import com.walletconnect.DismissActivityFinisher
import androidx.activity.result.contract.ActivityResultContracts

class ResetPasswordRequestActivity : BaseActivity() {

    /**
     * Registered as a field initializer because result launchers must be registered before the
     * activity is started.
     */
    private val resultLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler2(this, 1))

    /**
     * Only non-empty values change the background. Null or empty leaves the current background in
     * place, and nothing here restores it.
     */
    override fun initView() {
        (viewModel as ResetPasswordViewModel).password.observe(this) { s: String? -> if (!s.isNullOrEmpty()) (binding as ResetPasswordRequestBinding).v.setBackgroundResource(R.drawable.bg_white_red500_round2) }
    }

    override fun onSingleClick(v: View) {
        if (v.id == R.id.complete_) {
            // The slide screen opens only when validateEmail accepts the field's text.
            if ((viewModel as ResetPasswordViewModel).validateEmail((binding as ResetPasswordRequestBinding).v.text.toString())) {
                resultLauncher.launch(Intent(this, AliSlideActivity::class.java))
            }
        } else super.onSingleClick(v)
    }

    override fun onRetry() {
    }

    override fun onLoadingChanged(loading: Boolean) {
        if (loading) MessageDialog2(context).apply {
            setOnDismissListener(DismissActivityFinisher(this@ResetPasswordRequestActivity, 3))
            b(R.string.reset_password_email_title, R.string.reset_password_email_content, R.string.confirm, null)
        }
    }

    override fun initData() {
        initViewModelWithApplication(ResetPasswordViewModel::class.java, R.layout.activity_reset_password_request)
    }
}
