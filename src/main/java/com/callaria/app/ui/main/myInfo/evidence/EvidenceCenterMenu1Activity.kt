package com.callaria.app.ui.main.myInfo.evidence

import android.content.Intent
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.walletconnect.jx0
import com.walletconnect.ta

class EvidenceCenterMenu1Activity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * Any non-OK login result closes this screen. On success the consent, re-auth and biometric
     * prompts run in that order.
     */
    val loginLauncher =
        registerForActivityResult(ta()) { result ->
            if (FUtils.isResultOk(result.resultCode)){
                FUtils.showMarketingConsent(context){
                    (viewModel as jx0).r(it)
                }
                VerificationUtils.checkReAuthRequired(context, true)
                VerificationUtils.showBioRegisterDialog(context)
            } else {
                finish()
            }
        }

    override fun initView() {
        onRetry()
    }

    override fun initData() {
        initViewModelWithApplication(jx0::class.java, R.layout.activity_evidence_center_menu1)
    }

    /**
     * Logged-in users go straight on to EvidenceCenterMenu2Activity and this screen finishes.
     * Others get a toast and the login flow.
     */
    override fun onRetry() {
        val repository = MyRepository.getInstance()
        if (repository.myInfo.isLogin) {
            startActivity(Intent(this, EvidenceCenterMenu2Activity::class.java))
            finish()
        } else {
            FUtils.showLongToast(context, R.string.need_login)
            val intent = Intent(this, LoginNewActivity::class.java)
            loginLauncher.a(intent)
        }
    }
}
