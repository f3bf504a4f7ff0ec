package com.callaria.app.ui.login

import android.content.Intent
import android.content.IntentSender
import android.view.View
import androidx.activity.result.IntentSenderRequest
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.FException
import com.callaria.app.data.model.FidoOptions
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.ext.AliSlideActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.walletconnect.Analytics
import com.walletconnect.ApiClient
import com.walletconnect.DismissActivityFinisher
import com.walletconnect.ForceResetPasswordDialog
import com.walletconnect.HexUtils
import com.walletconnect.LiveDataObserver
import com.walletconnect.Logger
import com.walletconnect.MessageDialog
import com.walletconnect.MessageDialog2
import com.walletconnect.RxUtils
import com.walletconnect.SelectLoginTypeDialog
import com.walletconnect.StartActivityContract
import com.walletconnect.StartIntentSenderContract
import com.walletconnect.lifecycleScope
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class LoginNewActivity : BaseActivity() {

    private val isResetGoing: Boolean by lazy {
        val data = intent.extras?.getString("_data")
        if (data.isNullOrEmpty()) false else {
            when (data) {
                "Y", "true" -> true
                else -> false
            }
        }
    }

    private val fidoSignLauncher=
        registerForActivityResult(StartIntentSenderContract()) { result ->
            onLoadingChanged(result.resultCode == RESULT_OK)
        }

    private val findIdLauncher = registerForActivityResult(
        StartActivityContract()) {

    }


    private val signUpLauncher = registerForActivityResult(StartActivityContract()) {

    }


    private val aliSlideLauncher =
        registerForActivityResult(StartActivityContract()) { result ->
        }


    private val otpLauncher = registerForActivityResult(StartActivityContract()) { result ->
        onLoadingChanged(result.resultCode == RESULT_OK)
    }

    override fun initView() {
        Logger.log(isResetGoing)
        viewModel.myInfo.observe(this, LiveDataObserver(6) {
            if (viewModel.loginType.get() == FConstant.LoginType.ID_PW.a()) {
                if (it.supportedMeans.isNotEmpty()) {
                    Logger.log(it.supportedMeans)
                    if (it.supportedMeans.contains("4011")) {
                        MessageDialog2(context).showResIdsWithListener(
                            R.string.login_reset_password_title,
                            R.string.login_reset_password_content,
                            R.string.reset_password, this@LoginNewActivity
                        )
                    } else {
                        val launcher =
                            if (it.supportedMeans.contains("OTP")) otpLauncher else otpLauncher
                        val intent = if (it.supportedMeans.contains("OTP")) Intent(
                            this@LoginNewActivity,
                            OTPNewActivity::class.java
                        ) else Intent(this@LoginNewActivity, SMSNewActivity::class.java)
                        intent.putExtra("_data", it.token)
                        launcher.launch(intent)
                    }
                }
            }
        })
        viewModel.loginSuccess.observe(this, LiveDataObserver(6) { if (it) startBioLogin() })
        // Look up the stored biometric credential; without one only ID/password login is offered
        val preference = FPreference.instance
        if (preference.localCredentialId.isNotEmpty()) {
            val disposable = RxUtils.applySchedulers(
                viewModel.withLoading(ApiClient.etcApi().getCredentials(preference.localCredentialId)) {
                    viewModel.loading.set(it)
                }
            ).doFinally { viewModel.loading.set(false) }
                .subscribe(
                    {
                        viewModel.loading3.set(true)
                        viewModel.loginType.set(FConstant.LoginType.BIO.a())
                        viewModel.bioLoginEnabled.set(viewModel.loading3.get())
                    }, {
                        handleError(it)
                    }
                )
            viewModel.addDisposable(disposable)
        } else {
            viewModel.loading3.set(false)
            viewModel.loginType.set(FConstant.LoginType.ID_PW.a())
            viewModel.bioLoginEnabled.set(viewModel.loading3.get())
        }
        if (!VerificationUtils.isBiometricAvailable(this)) {
            binding.errorView.visibility = View.GONE
        }
    }

    override fun onLoadingChanged(it: Boolean) {
        if (it) {
            FUtils.showLongToast(context, R.string.done_login)
            viewModel.liveData.setValue(false)
            Analytics.addCompleteLoginMethodEvent(context, "login", "method")
            sendRefreshBroadcast()
            setResult(RESULT_OK)
            finish()
            if (isResetGoing) {
                VerificationUtils.showBioRegisterDialog(context)
            }
        } else onRetry()
    }

    override fun handleError(error: Throwable) {
        val errorDialog = MessageDialog(context)
        if (error is FException) {
            if ("-5" == error.code) {
                errorDialog.showMessage(context.getString(R.string.network_status_check))
                return
            } else if ("4021" == error.code) {
                ForceResetPasswordDialog(context, LoginClickListener(this, 3)).show()
                return
            } else if("4100" == error.code){
                MessageDialog(context).showMessage(error.localizedMessage ?: context.getString(R.string.error_content))
                return
            }
        }
        errorDialog.setOnDismissListener(DismissActivityFinisher(this, 1))
        errorDialog.showMessage(error.localizedMessage ?: context.getString(R.string.error_content))
    }

    override fun initData() {
        initViewModelWithApplication(LoginViewModel::class.java, R.layout.activity_login_new)
    }


    private fun startBioLogin() {
        if (VerificationUtils.isBiometricAvailable(this)) {
            if (viewModel.loading3.get()) {
                val myInfo = MyRepository.instance.data.myInfo
                val disposable = RxUtils.applySchedulers(
                    viewModel.withLoading(
                        ApiClient.etcApi().getAuthenticationChallenge(
                            FidoOptions(
                                userId = myInfo.mId,
                                userVerification = FConstant.UserVerificationRequirement.REQUIRED.a()
                            )
                        )
                    ) { viewModel.loading.set(it) }
                ).doFinally { viewModel.loading.set(false) }
                    .subscribe(
                        {
                            lifecycleScope.launch {
                                viewModel.loading.set(true)
                                val builder = PublicKeyCredentialRequestOptions.Builder().setChallenge(
                                    HexUtils.toBytes(it.challenge)
                                )
                                    .setTimeoutSeconds(it.timeout.toDouble())
                                Logger.log(it.allowCredentials.firstOrNull()?.transports)
                                val allowList = arrayListOf<PublicKeyCredentialDescriptor>()
                                it.allowCredentials.forEach { cr ->
                                    allowList.add(
                                        PublicKeyCredentialDescriptor(
                                            PublicKeyCredentialType.PUBLIC_KEY.toString(),
                                            HexUtils.toBytes(cr.id),
                                            cr.transports
                                        )
                                    )
                                }
                                builder.setAllowList(allowList).setRpId(it.rpId)
                                val fido2ApiClient = Fido.getFido2ApiClient(viewModel.activity)
                                val getKey = fido2ApiClient.getSignPendingIntent(
                                    builder.build()
                                ).await()
                                getKey?.let {
                                    val intentSender: IntentSender = it.intentSender
                                    val req = IntentSenderRequest.Builder(intentSender).build()
                                    fidoSignLauncher.launch(req)
                                }
                            }
                        }, {
                            handleError(it)
                        }
                    )
                viewModel.addDisposable(disposable)
            } else {
                MessageDialog2(context).showResIdsWithListener(
                    R.string.login_bio_fail,
                    if (FPreference.instance.localCredentialId.isNotEmpty()) R.string.invalid_biometric else R.string.nothing_bio_info,
                    R.string.confirm,
                    LoginClickListener(this, 1)
                )
            }
        } else {
            MessageDialog2(context).showResIdsWithListener(
                R.string.login_bio_fail,
                R.string.device_not_support_biometric,
                R.string.confirm,
                LoginClickListener(this, 2)
            )
            FPreference.instance.localCredentialId = ""
        }
    }

    override fun onRetry() {
        if (viewModel.loginType.get() == FConstant.LoginType.ID_PW.a()) {
            binding.idInput.setText(null)
            binding.idInput.clearFocus()
            binding.passwordInput.setText(null)
            binding.passwordInput.clearFocus()
            binding.idLayout.error = ""
            binding.passwordLayout.error = ""
        }
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.close_ -> {
                finish()
            }
            R.id.select_login_type_ -> {
                val dialog = SelectLoginTypeDialog(LoginClickListener(this, 0))
                dialog.show(supportFragmentManager, dialog.dialogTag)
            }
            R.id.reset_password_ -> {
                val intent = Intent(this, ResetPasswordRequestActivity::class.java)
                startActivity(intent)
            }
            R.id.complete_ -> {
                when (viewModel.loginType.get()) {
                    FConstant.LoginType.ID_PW.a() -> {
                        aliSlideLauncher.launch(Intent(this, AliSlideActivity::class.java))
                    }
                    FConstant.LoginType.BIO.a() -> {
                        startBioLogin()
                    }
                    else -> {
                        FUtils.showShortToast(context, getString(R.string.error_content))
                    }
                }
            }
            R.id.find_id_ -> {
                findIdLauncher.launch(Intent(this, FindIdActivity::class.java))
            }
            R.id.sign_up_ -> {
                signUpLauncher.launch(Intent(this, SignUpActivity::class.java))
            }
            else -> super.onClick(v)
        }
    }
}
