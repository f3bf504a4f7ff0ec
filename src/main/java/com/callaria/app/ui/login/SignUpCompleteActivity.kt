/*
 * Shows the screen after sign-up completes. initView logs a sign_up analytics event, and complete_
 * closes the screen.
 */
package com.callaria.app.ui.login

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.BaseViewModel
import com.walletconnect.AnalyticsEvents

class SignUpCompleteActivity : BaseActivity() {
    override fun initView() {
        AnalyticsEvents.logEvent(context, "sign_up", "method")
    }

    override fun initData() {
        initViewModel(BaseViewModel::class.java, R.layout.activity_sign_up_complete)
    }

    override fun onLoadingChanged(isLoading: Boolean) {}

    /**
     * Every call to finish, including the one from complete_, sets RESULT_OK before closing.
     */
    override fun finish() {
        setResult(RESULT_OK)
        super.finish()
    }

    override fun onRetry() {}

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                finish()
            }
            else -> super.onSingleClick(v)
        }
    }
}
