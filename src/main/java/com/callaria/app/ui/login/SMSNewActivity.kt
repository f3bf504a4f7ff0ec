package com.callaria.app.ui.login

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.walletconnect.c0
import com.walletconnect.jp2
import com.walletconnect.lt
import com.walletconnect.mi
import com.walletconnect.oh2
import com.walletconnect.ru
import com.walletconnect.s72

class SMSNewActivity : BaseActivity() {
    /**
     * Read lazily so the intent is only touched on first use.
     */
    private val _data by lazy { oh2.u(intent) }

    override fun initView() {
        (vm as SMSNewViewModel).smsCode.e(this) { s: String? ->
            if (s!!.isNotEmpty()) {
                // Only the exact value "5" offers the reset-password dialog; any other non-empty
                // value is formatted into sms_wrong_content.
                if (s == "5") {
                    lt(context).b(R.string.login_reset_password_title, R.string.sms_wrong_content2, R.string.reset_password, s72(this, 2))
                } else lt(context).d(getString(R.string.sms_wrong_title), getString(R.string.sms_wrong_content, s), getString(R.string.confirm), null)
            }
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            //收到验证码
            R.id.send_ -> {
                val viewModel = vm as SMSNewViewModel
                // Requests step 2 over "SMS" for _data; success goes to LoginConsumer and errors
                // are posted to error.
                val single = viewModel.request(mi.b().getLoginStep2("SMS", _data), ru(viewModel.progress, 18))
                val disposable = single.subscribe(LoginConsumer(viewModel, 2), jp2(1, viewModel.error::postValue))
                viewModel.addDisposable(disposable)
            }
            //下一步
            R.id.complete_ -> {
                val viewModel = vm as SMSNewViewModel
                val single = c0.g(
                    viewModel.request(
                        mi.b().postLoginStep2(viewModel.inputCode.d().toString(), "SMS", _data),
                        ru(viewModel.progress, 19)
                    )
                )
                val disposable = single.subscribe(
                    jp2(2, { _: Any -> viewModel.done.i(true) }),
                    jp2(3, { e: Throwable -> viewModel.smsCode.i(e.message) })
                )
                viewModel.addDisposable(disposable)
            }
            //关闭
            R.id.close_ -> finish()
            else -> super.onSingleClick(v)
        }
    }

    override fun onLoadingChanged(loading: Boolean) {
        // -414 tells the caller that the SMS step did not succeed
        setResult(if (loading) RESULT_OK else -414)
        // finish() runs for both results, so the caller always gets one of the two codes.
        finish()
    }

    override fun initData() {
        initViewModelWithApplication(SMSNewViewModel::class.java, R.layout.activity_sms_new)
    }
}
