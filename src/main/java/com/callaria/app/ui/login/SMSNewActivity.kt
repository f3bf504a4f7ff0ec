/*
 * SMS step of login: send_ requests a code for _data, complete_ posts the phone value with _data,
 * and close_ just finishes. Both requests go through networkThreadSingle with a
 * LoadingStateConsumer on loading. onLoadingChanged turns that loading state into the activity
 * result. Values posted to smsCode are shown as dialogs by the observer in initView.
 */
package com.callaria.app.ui.login

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.walletconnect.ClickListener
import com.walletconnect.FunctionConsumer7
import com.walletconnect.MessageDialog2
import com.walletconnect.ServerReplies
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer

class SMSNewActivity : BaseActivity() {
    /**
     * A missing extra becomes an empty string, so both requests always receive a non-null value.
     */
    private val _data by lazy { intent.getStringExtra("_data").orEmpty() }

    override fun initView() {
        (viewModel as SmsViewModel).smsCode.observe(this) { s: String? ->
            if (s!!.isNotEmpty()) {
                // s!! throws if null is posted. The value 5 offers a reset password dialog wired
                // to ClickListener. Any other non-empty value, say 3, is formatted into
                // sms_wrong_content.
                if (s == "5") {
                    MessageDialog2(context).showResIdsWithListener(R.string.login_reset_password_title, R.string.sms_wrong_content2, R.string.reset_password, ClickListener(this, 2))
                } else MessageDialog2(context).setContent(getString(R.string.sms_wrong_title), getString(R.string.sms_wrong_content, s), getString(R.string.confirm), null)
            }
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            //收到验证码
            R.id.send_ -> {
                val viewModel = viewModel as SmsViewModel
                // Requests step 2 over "SMS" for _data; success goes to LoginResultConsumer and errors
                // are posted to errorEvent.
                val single = viewModel.networkThreadSingle(ApiServices.apiV1().getLoginStep2("SMS", _data), LoadingStateConsumer(viewModel.loading, 18))
                val disposable = single.subscribe(LoginResultConsumer(viewModel, 2), FunctionConsumer7(1, viewModel.errorEvent::postValue))
                viewModel.addDisposable(disposable)
            }
            //下一步
            R.id.complete_ -> {
                val viewModel = viewModel as SmsViewModel
                // ServerReplies.unwrap is applied before subscribing, so SmsLoginStep2OnData and
                // SmsLoginStep2OnError receive its output rather than the single built by
                // networkThreadSingle.
                val single = ServerReplies.unwrap(
                    viewModel.networkThreadSingle(
                        ApiServices.apiV1().postLoginStep2(viewModel.phone.value.toString(), "SMS", _data),
                        LoadingStateConsumer(viewModel.loading, 19)
                    )
                )
                val disposable = single.subscribe(
                    FunctionConsumer7(2, SmsLoginStep2OnData(viewModel)),
                    FunctionConsumer7(3, SmsLoginStep2OnError(viewModel))
                )
                viewModel.addDisposable(disposable)
            }
            //关闭
            R.id.close_ -> finish()
            else -> super.onSingleClick(v)
        }
    }

    /**
     * Runs on both true and false, so any loading change closes the screen. setResult comes first
     * so the result is set before finish.
     */
    override fun onLoadingChanged(loading: Boolean) {
        // -414 tells the caller that the SMS step did not succeed
        setResult(if (loading) RESULT_OK else -414)
        finish()
    }

    override fun initData() {
        initViewModelWithApplication(SmsViewModel::class.java, R.layout.activity_sms_new)
    }
}
