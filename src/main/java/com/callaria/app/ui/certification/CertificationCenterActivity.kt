/*
 * Certification hub screen: it fetches due-diligence data on start, refreshes the user's info on
 * every resume and routes each button to an identification, bank, OTP or notice flow. Screens that
 * report back are started through infoLauncher or loginLauncher, each with a
 * CertificationResultHandler that receives this activity. A user who is not logged in gets a toast
 * and the login screen instead of a refresh.
 */
package com.callaria.app.ui.certification

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.Identify
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.main.myInfo.OtpCreateActivity
import com.callaria.app.ui.main.myInfo.OtpDeleteActivity
import com.callaria.app.util.FUtils
import com.walletconnect.ServerReplies
import com.walletconnect.IdentifyPreparationDialog
import com.walletconnect.AppLog
import com.walletconnect.MessageDialog2
import com.walletconnect.ApiServices
import com.walletconnect.LoadingStateConsumer
import androidx.activity.result.contract.ActivityResultContracts
import com.walletconnect.EvaluationDialog

class CertificationCenterActivity : BaseActivity() {
    override fun initView() {
        with(viewModel as CertificationCenterViewModel) {
            // The due-diligence reply is only logged; the dialog decision below uses the cached
            // myInfo instead.
            addDisposable(
                ServerReplies.unwrap(
                    networkThreadSingle(
                        ApiServices.apiV1().getDiligence(),
                        LoadingStateConsumer(loading, 3)
                    ),
                )
                    .subscribe({ AppLog.debug(it) }, { AppLog.debug(it.localizedMessage) })
            )
            val myInfo = MyRepository.getInstance().myInfo
            // The EvaluationDialog appears only below auth level 1 with status "R" or "RE". A missing
            // dueDiligenceInfo shows nothing.
            if (1 > myInfo.authLevel) {
                myInfo.dueDiligenceInfo?.let { info ->
                    if ("R" == info.sbStatus || "RE" == info.sbStatus) {
                        EvaluationDialog(this@CertificationCenterActivity, "R").show()
                    }
                }
            }
        }
    }

    override fun initData() {
        initViewModelWithApplication(CertificationCenterViewModel::class.java, R.layout.activity_certification_center_new)
    }

    /**
     * Refreshes the user from the me endpoint and hands the result to onMyInfo; failures are only
     * logged, leaving the info already shown in place.
     */
    override fun onRetry() {
        with(viewModel as CertificationCenterViewModel) {
            addDisposable(
                ServerReplies.unwrap(
                            networkThreadSingle(
                                ApiServices.apiV1().me(), LoadingStateConsumer(loading, 4)
                            )
                        )
                        .subscribe({ onMyInfo(it) }, { AppLog.debug(it.localizedMessage) })
            )
        }
    }

    override fun onResume() {
        super.onResume()
        val repo = MyRepository
        // Logged-in users see the cached info at once, then onRetry replaces it with the server
        // copy.
        if (repo.getInstance().myInfo.isLogin) {
            (viewModel as CertificationCenterViewModel).onMyInfo(repo.getInstance().myInfo)
            onRetry()
        } else {
            // loginLauncher is used so that its result handler runs when the login screen returns.
            FUtils.showLongToast(context, R.string.need_login)
            loginLauncher.launch(
                    Intent(this, LoginNewActivity::class.java)
            )
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.pending_ -> MessageDialog2(context)
                    .b(R.string.pending_identification_title, R.string.pending_identification_content, R.string.confirm, null)
            R.id.preparation_ -> IdentifyPreparationDialog(context).show()
            // Both identification entries pass a snapshot of myInfo as an Identify under "_data"
            // and use infoLauncher, so their results reach the same handler.
            R.id.user_info_ -> infoLauncher.launch(
                    Intent(this, IdentificationInfoActivity::class.java)
                            .putExtra("_data", Identify(MyRepository.getInstance().myInfo))
            )
            R.id.identification_ -> infoLauncher.launch(
                Intent(this, IdentificationNoticeActivity::class.java)
                            .putExtra("_data", Identify(MyRepository.getInstance().myInfo))
            )
            R.id.bank_ -> CertificationActivity.openScreen(
                    this,
                    VbankNoticeActivity::class.java,
                    Identify(MyRepository.getInstance().myInfo)
            )
            // The OTP screens start without a launcher, so no result comes back here.
            R.id.otp_ -> startActivity(
                    Intent(this, OtpCreateActivity::class.java)
            )
            R.id.otp_clear_ -> startActivity(
                    Intent(this, OtpDeleteActivity::class.java)
            )
            else -> super.onSingleClick(v)
        }
    }

    /**
     * Both are property initializers, so they register during construction, before the activity
     * starts, as registerForActivityResult requires.
     */
    val infoLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CertificationResultHandler(this, 0))
    val loginLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), CertificationResultHandler(this, 1))

    /** After a login: the marketing consent choice goes to the view model (LoginResultHandler). */
    class LoginResultCallback(activity: CertificationCenterActivity) : (Boolean) -> Unit by LoginResultHandler(activity)
}
