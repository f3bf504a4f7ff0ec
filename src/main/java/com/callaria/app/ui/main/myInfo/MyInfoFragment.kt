package com.callaria.app.ui.main.myInfo

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseFragment
import com.callaria.app.data.model.AuthenticationAddress
import com.callaria.app.data.model.Identify
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.service.MyInfoWorker
import com.callaria.app.ui.certification.CertificationCenterActivity
import com.callaria.app.ui.certification.OcrActivity
import com.callaria.app.ui.ext.CustomerServiceActivity
import com.callaria.app.ui.ext.SettingActivity
import com.callaria.app.ui.login.LoginManagementActivity
import com.callaria.app.ui.login.LoginNewActivity
import com.callaria.app.ui.login.SignUpActivity
import com.callaria.app.ui.main.myInfo.evidence.WaitingRefundListActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.walletconnect.l71
import com.walletconnect.q42
import com.walletconnect.ta
import io.reactivex.disposables.CompositeDisposable

/**
 * 내정보
 *
 */
@Suppress("unused")
class MyInfoFragment : BaseFragment<l71, MyInfoViewModel>() {

    private val policyOpener = q42(this)

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return initViewModel(
            inflater, container, R.layout.fragment_myinfo, MyInfoViewModel::class.java
        )
    }

    override fun initView(root: View) {
        // Checked once per view creation; a later change in biometric availability shows only
        // after the view is rebuilt.
        if (!VerificationUtils.isBiometricAvailable(context2))
            binding.D.visibility = View.GONE
    }

    override fun onUserVisibleChanged(isVisible: Boolean) {
        super.onUserVisibleChanged(isVisible)
        if (isVisible) {
            // Only the first time the fragment becomes visible reads MyRepository. Later
            // visibility changes keep the bound data until onRetry runs.
            if (!isDataLoaded) {
                isDataLoaded = true
                viewModel.run {
                    myInfo = MyRepository.instance.myInfo
                    bindInfo(myInfo)
                }
            }
        }
    }

    override fun onSingleClick(v: View) {
        // Branches that only set intent are started together at the end. Branches that launch on
        // their own leave it null.
        var intent: Intent? = null
        when (v.id) {
            R.id.login_ ->
                Intent(context2, LoginNewActivity::class.java).also(loginLauncher::a)
            // Without login, a toast is shown and login is started through loginLauncher, so the
            // result comes back to onLoginResult.
            R.id.login_management_ -> if (MyRepository.instance.myInfo.isLogin)
                intent = Intent(requireContext(), LoginManagementActivity::class.java)
            else {
                FUtils.showLongToast(context2, R.string.need_login)
                Intent(context2, LoginNewActivity::class.java).also(loginLauncher::a)
            }

            // Kept as an empty branch so the click is consumed and does not fall through to super.
            R.id.level_ -> {}
            R.id.certification_center_ ->
                intent = Intent(requireContext(), CertificationCenterActivity::class.java)

            // Started directly, with no login check.
            R.id.fido_ -> Intent(requireContext(), FidoActivity::class.java).apply {
                startActivity(this)
            }


            R.id.wallet_address_manager_ ->
                if (MyRepository.instance.myInfo.isLogin) {
                    // && short-circuits: the re-auth check is skipped when the due-diligence check
                    // fails, and then nothing opens.
                    if (VerificationUtils.checkDueDiligence(context2) &&
                        VerificationUtils.checkReAuthRequired(context2, false)
                    ) {
                        // Here "_data" carries a Gson JSON string. The wallet-add branch below
                        // puts the AuthenticationAddress itself under the same key.
                        val data = FConstant.gson.toJson(
                            AuthenticationAddress(FConstant.OperationMode.NONE)
                        )
                        intent = Intent(requireContext(), PrivateWalletListActivity::class.java)
                            .putExtra("_data", data)
                    }
                } else {
                    FUtils.showLongToast(context2, R.string.need_login)
                    Intent(context2, LoginNewActivity::class.java).also(loginLauncher::a)
                }

            /**
             * 증빙내역
             */
            R.id.evidence_center_ -> if (MyRepository.instance.myInfo.isLogin) {
                if (VerificationUtils.checkDueDiligence(context2) &&
                    VerificationUtils.checkReAuthRequired(context2, false)
                ) intent = Intent(requireContext(), WaitingRefundListActivity::class.java)
            } else {
                FUtils.showLongToast(context2, R.string.need_login)
                Intent(context2, LoginNewActivity::class.java).also(loginLauncher::a)
            }
            R.id.personal_info_ -> intent = Intent(requireContext(), PersonInfoActivity::class.java)
            // When the remote value is null, the click does nothing.
            R.id.personal_policy_ -> FPreference.remote2.policy?.let { policyOpener.a(it) }

            R.id.terms_conditions_ -> FPreference.remote2.term?.let { policyOpener.a(it) }

            R.id.video_policy_ ->
                FPreference.remote2.serviceOperationPolicy?.let { policyOpener.a(it) }


            /**
             * Customer's service
             */
            R.id.customer_service_ ->
                intent = Intent(requireContext(), CustomerServiceActivity::class.java)
            R.id.chatting_ -> FUtils.openKakaoChat(context2)
            R.id.setting_ -> intent = Intent(requireContext(), SettingActivity::class.java)
            R.id.sign_up_ -> intent = Intent(requireContext(), SignUpActivity::class.java)

            R.id.ocr_test_ -> activity?.also { activity ->
                arrayOf(Manifest.permission.CAMERA).run {
                    // 카메라 권한이 허용되면 본인 정보를 담아 OCR 화면을 연다
                    val identify = Identify(MyRepository.instance.myInfo)
                    // A denied permission opens nothing and shows no message. Errors from the
                    // request are ignored.
                    CompositeDisposable().add(FUtils.requestPermissions(activity, *this)
                        .subscribe({ granted ->
                            if (granted) {
                                val ocrIntent = Intent(activity, OcrActivity::class.java)
                                ocrIntent.putExtra("_data", identify)
                                // OCR 요청 코드
                                activity.startActivityForResult(ocrIntent, 20014, null)
                            }
                        }, { })
                    )
                }
            }

            R.id.matamask_test_ -> activity?.also { activity ->
                val addressInfo = AuthenticationAddress(FConstant.OperationMode.ADD)
                Intent(activity, PrivateWalletAddStep2Activity::class.java).apply {
                    putExtra("_data", addressInfo)
                    activity.startActivity(this, null)
                }
            }

            else -> return super.onSingleClick(v)
        }
        // Null means the branch already handled navigation or nothing should open.
        intent?.also(::startActivity)
    }

    override fun onRetry() {
        viewModel.run {
            myInfo = MyRepository.instance.myInfo
            // A logged-in user is not bound here; MyInfoWorker is enqueued instead. A logged-out
            // user is bound at once.
            if (myInfo.isLogin) MyInfoWorker.enqueue(activity)
            else bindInfo(myInfo)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        private fun onLoginResult(
            fragment: MyInfoFragment, result: ActivityResult
        ) {
            // Results failing this check are dropped. On a pass, the steps run in order: marketing
            // consent prompt, re-auth check, data reload, then the biometric registration dialog.
            if (FUtils.isPermissionDenied(result.resultCode)) {
                FUtils.showMarketingConsent(fragment.context2) { push ->
                    fragment.viewModel.setMarketingAppPush(push)
                }
                VerificationUtils.checkReAuthRequired(fragment.context2, true)
                fragment.onRetry()
                VerificationUtils.showBioRegisterDialog(fragment.context2)
            }
        }
    }

    /**
     * registerForActivityResult must run before the fragment is created, so the launcher is a
     * property initializer. Every login started from this screen returns through onLoginResult.
     */
    private val loginLauncher =
        registerForActivityResult(ta()) { result ->
            onLoginResult(this, result)
        }
}
