/*
 * Gates the evidence center on login. onRetry, run from initView, sends a logged-in user on to
 * EvidenceCenterMenu2Activity and closes this screen; otherwise it shows a toast and opens
 * LoginNewActivity through loginLauncher. The login result reaches loginLauncherCallback, either
 * from the launcher or through handleActivityResult, and a failed or cancelled login closes this
 * screen.
 */
package com.callaria.app.ui.main.myInfo.evidence

import android.content.Intent
import androidx.activity.result.ActivityResult
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.EvidenceMenuViewModel

class EvidenceCenterMenu1Activity : BaseActivity() {

    companion object {
        const val REQUEST_CODE = 0

        /** The login result when it comes through ActivityResultDispatcher (kind 14): as loginLauncher handles it. */
        fun handleActivityResult(activity: EvidenceCenterMenu1Activity, result: ActivityResult) = activity.loginLauncherCallback(result)
    }

    val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result -> loginLauncherCallback(result) }

    /**
     * Casts viewModel to EvidenceMenuViewModel, so initData must have bound that type before any
     * result arrives. On RESULT_OK it asks for marketing consent and saves the choice, then checks
     * whether re-auth is needed and offers biometric registration.
     */
    private fun loginLauncherCallback(result: ActivityResult) {
            if (result.resultCode == RESULT_OK){
                FUtils.showMarketingConsent(context){
                    (viewModel as EvidenceMenuViewModel).setMarketingAppPush(it)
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
        initViewModelWithApplication(EvidenceMenuViewModel::class.java, R.layout.activity_evidence_center_menu1)
    }

    override fun onRetry() {
        val repository = MyRepository.getInstance()
        if (repository.myInfo.isLogin) {
            startActivity(Intent(this, EvidenceCenterMenu2Activity::class.java))
            finish()
        } else {
            FUtils.showLongToast(context, R.string.need_login)
            val intent = Intent(this, LoginNewActivity::class.java)
            loginLauncher.launch(intent)
        }
    }
}
