/*
 * Runs the older login screen: it turns the view model's login result into the next verification
 * step and sends button taps to the sign-up, ID-recovery, slider and password-reset screens.
 * initView casts binding and viewModel to LoginBinding and LoginViewModel, the types that
 * initData's initViewModel call names. When a MyInfo with supportedMeans arrives on p, initView
 * either shows a reset-password dialog or launches OtpActivity or SmsActivity through
 * otpOrSmsLauncher, passing the token along. onLoadingChanged handles the finished or reset
 * outcome, and handleError handles failures.
 */
package com.callaria.app.ui.login.oldLogin

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.inputmethod.InputMethodManager
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.FException
import com.callaria.app.data.model.MyInfo
import com.callaria.app.ui.ext.AliSlideActivity
import com.callaria.app.ui.login.FindIdActivity
import com.callaria.app.ui.login.ResetPasswordRequestActivity
import com.callaria.app.ui.login.SignUpActivity
import com.walletconnect.FunctionObserver
import com.walletconnect.AppLog
import com.walletconnect.LoginViewModel
import com.walletconnect.AnalyticsEvents
import com.walletconnect.MessageDialog
import com.walletconnect.MessageDialog2
import com.walletconnect.LoginBinding
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.ForceResetPasswordDialog
import com.walletconnect.DismissFinisher
import com.callaria.app.util.FUtils

class LoginActivity : BaseActivity() {

    /**
     * Each launcher gets its own LoginResultHandler index, 0 to 3, so the callback can tell which
     * screen returned. Property initialisers register them before the activity reaches STARTED,
     * which registerForActivityResult requires.
     */
    val findIdLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultHandler(this, 0))
    val signUpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultHandler(this, 1))
    val aliSlideLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultHandler(this, 2))
    val otpOrSmsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), LoginResultHandler(this, 3))

    override fun initView() {

        // Focuses v and asks for the soft keyboard. SHOW_IMPLICIT lets the system ignore the
        // request if the user has not asked for input explicitly.
        val et = (binding as LoginBinding).v
        et.isFocusableInTouchMode = true
        et.requestFocus()
        val imm = et.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(et, InputMethodManager.SHOW_IMPLICIT)

        val p = (viewModel as LoginViewModel).p
        p.observe(this, FunctionObserver(12,
            { data: MyInfo ->
                if (data.supportedMeans.isNotEmpty()) {
                    AppLog.debug(data.supportedMeans)
                    // 4011 is the marker that LoginViewModelLogin3 inserts for server codes 4011
                    // and 11000, so those errors end in the reset-password dialog instead of a
                    // second-factor screen.
                    if (data.supportedMeans.contains("4011")) {
                        MessageDialog2(context).b(R.string.login_reset_password_title, R.string.login_reset_password_content, R.string.reset_password, this)
                    } else {
                        val token = data.token
                        // Any non-empty list without OTP, for example ["SMS"], goes to
                        // SmsActivity. Both screens share otpOrSmsLauncher, so their result comes
                        // back to handler index 3.
                        if (data.supportedMeans.contains("OTP")) {
                            otpOrSmsLauncher.launch(Intent(this, OtpActivity::class.java).putExtra("_data", token))
                        } else {
                            otpOrSmsLauncher.launch(Intent(this, SmsActivity::class.java).putExtra("_data", token))
                        }
                    }
                }
            }
        )
        )

        // Clears both input fields once the observer is attached.
        onRetry()
    }

    /**
     * A true value is treated as a finished login: toast, analytics event, refresh broadcast, then
     * RESULT_OK and finish. A false value blanks email and field y so the user can try again.
     */
    override fun onLoadingChanged(loading: Boolean) {
        if (loading) {
            FUtils.showLongToast(context, R.string.done_login)
            (viewModel as LoginViewModel).liveData.setValue(false)
            AnalyticsEvents.logEvent(context, "login", "method")
            sendRefreshBroadcast()
            setResult(Activity.RESULT_OK)
            finish()

        } else {
            (viewModel as LoginViewModel).email.setValue("")
            (binding as LoginBinding).y.setText(R.string.empty)

        }
    }

    /**
     * Codes -5 and 4021 get their own dialogs and return early. Every other error, including
     * throwables that are not FException, shows its localized message, or the generic error text
     * when that message is null. Only this fallback path attaches DismissFinisher.
     */
    override fun handleError(error: Throwable) {
        val ms1 = MessageDialog(context)
        if (error is FException) {
            val handled = error.code
            if (handled == "-5") {
                val content = context.getString(R.string.network_status_check)
                ms1.showMessage(content)
                return
            } else if (handled == "4021") {
                ForceResetPasswordDialog(context, LoginClickListener(this, 2)).show()
                return
            }
        }
        ms1.setOnDismissListener(DismissFinisher(this))
        ms1.showMessage(error.localizedMessage ?: context.getString(R.string.error_content))
    }

    override fun initData() {
        initViewModel(LoginViewModel::class.java, R.layout.activity_login)
    }

    override fun onRetry() {
        (binding as LoginBinding).v.setText(null)
        (binding as LoginBinding).y.setText(null)
    }

    /**
     * reset_password_ and ok_ both open ResetPasswordRequestActivity with a plain startActivity,
     * so no result returns here. Unlisted ids go to the superclass handler.
     */
    override fun onSingleClick(view: View) {
        when (view.id) {

            R.id.find_id_ -> findIdLauncher.launch(Intent(this, FindIdActivity::class.java))

            R.id.sign_up_ -> signUpLauncher.launch(Intent(this, SignUpActivity::class.java))

            // complete_ does not submit the form here; it opens AliSlideActivity, and the outcome
            // arrives at handler index 2.
            R.id.complete_ -> {
                aliSlideLauncher.launch(Intent(this, AliSlideActivity::class.java))
            }

            R.id.reset_password_, R.id.ok_ -> startActivity(
                Intent(
                    this,
                    ResetPasswordRequestActivity::class.java
                ),
                null
            )

            else -> super.onSingleClick(view)
        }

    }

    companion object {
        const val REQUEST_CODE = 0
    }

}
