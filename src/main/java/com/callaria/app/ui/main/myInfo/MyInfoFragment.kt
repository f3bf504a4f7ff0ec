/*
 * Shows the user's account screen and routes each tapped row to another screen, a web page, a chat
 * or a permission request. Clicks arrive in onSingleClick, which either builds one Intent to start
 * at the end or launches something itself; the wallet address and evidence rows first need a
 * logged-in account and two VerificationUtils checks. Account data is read from MyRepository and
 * bound through the view model the first time the fragment becomes visible, and again on retry.
 * Results from the login screen come back through loginLauncher into handleActivityResult, which
 * can run that retry.
 */
package com.callaria.app.ui.main.myInfo

import android.Manifest
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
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
import com.walletconnect.MyInfoBindingBase
import com.walletconnect.WebConfigOpener
import io.reactivex.disposables.CompositeDisposable

/**
 * 내정보
 *
 */
@Suppress("unused")
class MyInfoFragment : BaseFragment<MyInfoBindingBase, MyInfoViewModel>() {

    private val policyOpener = WebConfigOpener(this)

    /**
     * Holds the camera-permission subscriptions started by the OCR row until onDestroyView clears
     * them.
     */
    private val permissionDisposables = CompositeDisposable()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        return initViewModel(
            inflater, container, R.layout.fragment_myinfo, MyInfoViewModel::class.java
        )
    }

    override fun onViewCreated(v: View) {
        // Biometric support is checked each time the view is created, so layoutItemSix is hidden
        // only when this device reports none.
        if (!VerificationUtils.isBiometricAvailable(context))
            binding.layoutItemSix.visibility = View.GONE
    }

    override fun onDestroyView() {
        // Disposes pending permission requests so a late grant cannot open OCR after the view is
        // gone; clear, unlike dispose, keeps the container usable if the view is created again.
        permissionDisposables.clear()
        super.onDestroyView()
    }

    override fun onVisibilityChanged(isVisible: Boolean) {
        super.onVisibilityChanged(isVisible)
        if (isVisible) {
            // The isDataLoaded flag makes the repository read and bind happen once, on the first
            // visibility; later showings keep what is bound, and onRetry is the path that binds
            // again.
            if (!isDataLoaded) {
                isDataLoaded = true
                viewModel.run {
                    myInfo = MyRepository.getInstance().myInfo
                    bindInfo(myInfo)
                }
            }
        }
    }

    override fun onSingleClick(v: View) {
        // Branches that need a plain startActivity set this; branches that launch on their own or
        // do nothing leave it null, so the last line starts at most one screen.
        var intent: Intent? = null
        when (v.id) {
            R.id.login_ ->
                Intent(context, LoginNewActivity::class.java).also(loginLauncher::launch)
            R.id.login_management_ -> if (MyRepository.getInstance().myInfo.isLogin)
                intent = Intent(requireContext(), LoginManagementActivity::class.java)
            else {
                FUtils.showLongToast(context, R.string.need_login)
                Intent(context, LoginNewActivity::class.java).also(loginLauncher::launch)
            }

            R.id.level_ -> {}
            R.id.certification_center_ ->
                intent = Intent(requireContext(), CertificationCenterActivity::class.java)

            R.id.fido_ -> Intent(requireContext(), FidoActivity::class.java).apply {
                startActivity(this)
            }


            R.id.wallet_address_manager_ ->
                if (MyRepository.getInstance().myInfo.isLogin) {
                    // Because of &&, checkReAuthRequired runs only after checkDueDiligence passes;
                    // if either returns false, intent stays null and nothing opens from this row.
                    if (VerificationUtils.checkDueDiligence(context) &&
                        VerificationUtils.checkReAuthRequired(context, false)
                    ) {
                        // The list screen gets an AuthenticationAddress in NONE mode as a JSON
                        // string under _data, whereas the OCR and add-step rows put their object
                        // into the extra directly.
                        val data = FConstant.gson.toJson(
                            AuthenticationAddress(FConstant.OperationMode.NONE)
                        )
                        intent = Intent(requireContext(), PrivateWalletListActivity::class.java)
                            .putExtra("_data", data)
                    }
                } else {
                    FUtils.showLongToast(context, R.string.need_login)
                    Intent(context, LoginNewActivity::class.java).also(loginLauncher::launch)
                }

            /**
             * 증빙내역
             */
            R.id.evidence_center_ -> if (MyRepository.getInstance().myInfo.isLogin) {
                if (VerificationUtils.checkDueDiligence(context) &&
                    VerificationUtils.checkReAuthRequired(context, false)
                ) intent = Intent(requireContext(), WaitingRefundListActivity::class.java)
            } else {
                FUtils.showLongToast(context, R.string.need_login)
                Intent(context, LoginNewActivity::class.java).also(loginLauncher::launch)
            }
            R.id.personal_info_ -> intent = Intent(requireContext(), PersonInfoActivity::class.java)
            // When the remote config has no URL for a page, its row does nothing.
            R.id.personal_policy_ -> FPreference.remote.policy?.let { policyOpener.openWebPage(it) }

            R.id.terms_conditions_ -> FPreference.remote.term?.let { policyOpener.openWebPage(it) }

            R.id.video_policy_ ->
                FPreference.remote.serviceOperationPolicy?.let { policyOpener.openWebPage(it) }


            /**
             * Customer's service
             */
            R.id.customer_service_ ->
                intent = Intent(requireContext(), CustomerServiceActivity::class.java)
            R.id.chatting_ -> FUtils.openKakaoChat(context)
            R.id.setting_ -> intent = Intent(requireContext(), SettingActivity::class.java)
            R.id.sign_up_ -> intent = Intent(requireContext(), SignUpActivity::class.java)

            R.id.ocr_test_ -> activity?.also { activity ->
                arrayOf(Manifest.permission.CAMERA).run {
                    // 카메라 권한이 허용되면 본인 정보를 담아 OCR 화면을 연다
                    val identify = Identify(MyRepository.getInstance().myInfo)
                    // The subscription is kept in permissionDisposables so onDestroyView can
                    // cancel it; only a true grant opens the OCR screen.
                    permissionDisposables.add(FUtils.getPermissions(activity, *this)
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
        // Ids not matched above return through super.onSingleClick before this line, so only this
        // fragment's own rows reach it.
        intent?.also(::startActivity)
    }

    override fun onRetry() {
        viewModel.run {
            myInfo = MyRepository.getInstance().myInfo
            // A logged-in user is handed to MyInfoWorker.enqueue instead of being bound here; a
            // logged-out user is bound right away from the repository info.
            if (myInfo.isLogin) MyInfoWorker.enqueue(activity)
            else bindInfo(myInfo)
        }
    }

    companion object {
        const val DEFAULT_CODE = 0
        fun handleActivityResult(
            fragment: MyInfoFragment, result: ActivityResult
        ) {
            // Every step below runs only when FUtils.isPermissionDenied accepts the login screen's
            // result code; any other result is ignored.
            if (FUtils.isPermissionDenied(result.resultCode)) {
                // The push choice from the consent dialog is passed to setMarketingAppPush from
                // within the dialog's callback.
                FUtils.showMarketingConsent(fragment.context) { push ->
                    fragment.viewModel.setMarketingAppPush(push)
                }
                // Called with true here, while the click-time checks in onSingleClick pass false.
                VerificationUtils.checkReAuthRequired(fragment.context, true)
                // Runs the same refresh as a retry: enqueue the worker when logged in, otherwise
                // bind the repository info.
                fragment.onRetry()
                VerificationUtils.showBioRegisterDialog(fragment.context)
            }
        }
    }

    /**
     * Declared as a property initializer so the launcher is registered when the fragment is
     * constructed, as registerForActivityResult must be called before the fragment is created;
     * moving it into a click handler would fail at runtime.
     */
    private val loginLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
            handleActivityResult(this, result)
        }
}
