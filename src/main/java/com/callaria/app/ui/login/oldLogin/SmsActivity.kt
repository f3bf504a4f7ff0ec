/*
 * Runs the SMS second login step with a token taken from the launching intent. The send button
 * calls getLoginStep2 with that token and passes the response to CountdownConsumer. The complete
 * button posts the entered code and the token to postLoginStep2, and its success goes to
 * SmsLoginStep2Handler. A 4052 error fills smsText, which initView observes to show a dialog.
 * onLoadingChanged closes the screen with a result code.
 */
package com.callaria.app.ui.login.oldLogin

import android.app.Activity
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.FException
import com.walletconnect.MessageDialog2
import com.walletconnect.SmsViewModel
import com.walletconnect.ServerReplies
import com.walletconnect.FunctionObserver
import com.walletconnect.ApiServices
import com.walletconnect.DataExtra
import com.walletconnect.LoadingStateConsumer

class SmsActivity : BaseActivity() {
    /**
     * The token is read from the intent on first access only. The !! at each use throws if
     * DataExtra.text gave null.
     */
    private val lazyToken by lazy {
        DataExtra.text(intent)
    }

    override fun onSingleClick(view: View) {
        when (view.id) {
            // Both click branches cast viewModel to SmsViewModel, which initData creates.
            R.id.complete_ -> (viewModel as SmsViewModel).let { viewModel ->
                val disposable = ServerReplies.unwrap(viewModel.networkThreadSingle(
                    ApiServices.apiV1()
                        .postLoginStep2(
                            viewModel.smsCode.value.toString(),
                            "SMS",
                            lazyToken!!
                        ), LoadingStateConsumer(viewModel.loading, 6)
                ))
                    .subscribe(
                        SmsLoginStep2Handler(viewModel),
                        {
                            it as FException
                            // Only code 4052 is shown, through the smsText observer set up in initView;
                            // other codes are ignored.
                            if ("4052" == it.code) viewModel.smsText.setValue(it.message)
                        }
                    )
                // The subscription is handed to the view model so that it holds it.
                viewModel.addDisposable(disposable)
            }

            // Errors from this request are posted unchanged to singleLiveEvent rather than shown
            // through smsText.
            R.id.send_ -> (viewModel as SmsViewModel).let { viewModel ->
                val disposable = viewModel.networkThreadSingle(
                    ApiServices.apiV1()
                        .getLoginStep2("SMS", lazyToken!!),
                    LoadingStateConsumer(
                        viewModel.loading,
                        7
                    )
                )
                    .subscribe(
                        CountdownConsumer(viewModel, 9),
                        SmsSendErrorHandler(viewModel.singleLiveEvent)
                    )
                viewModel.addDisposable(disposable)
            }

            else -> super.onSingleClick(view)
        }
    }

    /**
     * True finishes with RESULT_OK and false finishes with -414, which LoginResultHandler's
     * fallback branch turns into a ResetPasswordRequestActivity launch.
     */
    override fun onLoadingChanged(loading: Boolean) {
        setResult(if (loading) Activity.RESULT_OK else -414)
        finish()
    }

    override fun initView() {
        (viewModel as SmsViewModel).smsText.observe(this, FunctionObserver(14) {
            // An empty text is skipped, so setting smsText to "" shows no dialog.
            if (it.isNotEmpty()) {
                // The exact text "5" goes to the reset-password dialog, with
                // LoginClickListener(this, 1) passed as its click handler.
                if ("5" == it) {
                    MessageDialog2(context).b(
                        R.string.login_reset_password_title,
                        R.string.sms_wrong_content2,
                        R.string.reset_password,
                        LoginClickListener(this, 1)
                    )
                } else {
                    // Any other text is formatted into sms_wrong_content. For example, a message
                    // "x" fills that string's placeholder with "x".
                    MessageDialog2(context).setContent(
                        getString(R.string.sms_wrong_title),
                        getString(R.string.sms_wrong_content, it),
                        getString(R.string.confirm),
                        null
                    )
                }
            }
        })
    }

    /**
     * Creates the SmsViewModel bound to activity_sms, the type that initView and onSingleClick
     * cast to.
     */
    override fun initData() {
        initViewModelWithApplication(SmsViewModel::class.java, R.layout.activity_sms)
    }

    companion object {
        const val ZERO_VALUE = 0
    }
}
