/*
 * Runs a login screen that offers either ID/password or biometric (FIDO2) sign-in, with the choice
 * kept in the view model's loginType. On setup, a stored credential id is checked with the server:
 * success switches to BIO, while no id or a failed check leaves ID_PW. In ID_PW mode, the confirm
 * button first opens a slide check, and the observed myInfo then routes to an OTP screen, an SMS
 * screen or a reset-password dialog. The biometric path fetches a challenge, builds FIDO2 request
 * options and launches the platform sign intent through fidoSignLauncher. Shared flags in the view
 * model (loading, loading3, loginType, bioLoginEnabled) tie these steps together.
 */
package com.callaria.app.ui.login

import android.content.Intent
import android.content.IntentSender
import android.view.View
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.callaria.app.FConstant
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.base.DataTypeTransformer
import com.callaria.app.data.FException
import com.callaria.app.data.model.FidoOptions
import com.callaria.app.data.repository.MyRepository
import com.callaria.app.ui.ext.AliSlideActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.callaria.app.util.VerificationUtils
import com.walletconnect.ForceResetPasswordDialog
import com.walletconnect.LoginBindingBase
import com.walletconnect.MessageDialog
import com.walletconnect.MessageDialog2
import com.walletconnect.SelectLoginTypeDialog
import com.walletconnect.Base64Url
import com.walletconnect.FunctionObserver
import com.walletconnect.AppLog
import com.walletconnect.AnalyticsEvents
import com.walletconnect.ApiServices
import com.walletconnect.DismissActivityFinisher
import com.walletconnect.LoadingStateConsumer
import com.google.android.gms.fido.Fido
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialDescriptor
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialRequestOptions
import com.google.android.gms.fido.fido2.api.common.PublicKeyCredentialType
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await

class LoginNewActivity : BaseActivity() {
    /**
     * Casts the base viewModel on every access, so it depends on initData having set it up with
     * LoginViewModel.
     */
    private val vm get() = viewModel as LoginViewModel

    /**
     * Read once, on first access. Only the exact strings "Y" or "true" give true; a missing extra,
     * an empty one or values like "True" or "yes" give false. onLoadingChanged uses it to decide
     * whether to offer biometric registration.
     */
    private val isResetGoing: Boolean by lazy {
        val data = intent.extras?.getString("_data")
        if (data.isNullOrEmpty()) false else {
            when (data) {
                "Y", "true" -> true
                else -> false
            }
        }
    }

    /**
     * Receives the signed FIDO2 response for the intent sender launched in startBioLogin. Like the
     * launchers below, it is registered as a field so it exists before the activity starts.
     */
    private val fidoSignLauncher=
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult(), ActivityResultHandler(this, 2))

    /**
     * This launcher and the three below share ActivityResultHandler3 and differ only in the
     * integer passed to it.
     */
    private val findIdLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult(), ActivityResultHandler3(this, 0))


    private val signUpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler3(this, 1))


    private val aliSlideLauncher =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler3(this, 2))


    private val otpLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult(), ActivityResultHandler3(this, 3))

    override fun initView() {
        AppLog.debug(isResetGoing)
        // Acts only in ID_PW mode and only when supportedMeans has at least one entry; an empty
        // list does nothing.
        vm.myInfo.observe(this, FunctionObserver(6) {
            if (vm.loginType.get() == FConstant.LoginType.ID_PW.value) {
                if (it.supportedMeans.isNotEmpty()) {
                    AppLog.debug(it.supportedMeans)
                    // A "4011" entry wins over everything else: the reset-password dialog is shown
                    // and no verification screen opens, even if "OTP" is also present.
                    if (it.supportedMeans.contains("4011")) {
                        MessageDialog2(context).showResIdsWithListener(
                            R.string.login_reset_password_title,
                            R.string.login_reset_password_content,
                            R.string.reset_password, this@LoginNewActivity
                        )
                    } else {
                        val launcher =
                            otpLauncher
                        // For example, ["OTP", "SMS"] opens OTPNewActivity, while ["SMS"] or any
                        // other list without "OTP" opens SMSNewActivity. The screen receives the
                        // token as "_data".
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
        // A true loginSuccess value leads straight into the biometric flow.
        vm.loginSuccess.observe(this, FunctionObserver(6) { if (it) startBioLogin() })
        // Look up the stored biometric credential; without one only ID/password login is offered
        val preference = FPreference
        if (preference.localCredentialId.isNotEmpty()) {
            // A successful lookup sets loading3 to true and switches to BIO, and bioLoginEnabled
            // copies loading3. Errors go to LoginNewViewModelGetCredentials4, and doFinally clears
            // loading on either outcome.
            val disposable = vm.networkThreadSingle(ApiServices.fidoApi().getCredentials(preference.localCredentialId), LoadingStateConsumer(vm.loading, 5))
                .doFinally { vm.loading.set(false) }
                .subscribe(
                    {
                        vm.loading3.set(true)
                        vm.loginType.set(FConstant.LoginType.BIO.value)
                        vm.bioLoginEnabled.set(vm.loading3.get())
                    }, LoginNewViewModelGetCredentials4(vm)
                )
            vm.addDisposable(disposable)
        } else {
            // With no stored id, biometric login is turned off and ID_PW is selected.
            vm.loading3.set(false)
            vm.loginType.set(FConstant.LoginType.ID_PW.value)
            vm.bioLoginEnabled.set(vm.loading3.get())
        }
        // Runs regardless of the login type chosen above; it only hides errorView on devices
        // without biometric support.
        if (!VerificationUtils.isBiometricAvailable(this)) {
            (binding as LoginBindingBase).errorView.visibility = View.GONE
        }
    }

    /**
     * On true, the success steps run in order and the activity finishes with RESULT_OK. finish()
     * does not stop this method, so the registration dialog still opens afterwards when
     * isResetGoing is set. Any false value clears the inputs through onRetry.
     */
    override fun onLoadingChanged(it: Boolean) {
        if (it) {
            FUtils.showLongToast(context, R.string.done_login)
            vm.liveData.setValue(false)
            AnalyticsEvents.logEvent(context, "login", "method")
            sendRefreshBroadcast()
            setResult(RESULT_OK)
            finish()
            if (isResetGoing) {
                VerificationUtils.showBioRegisterDialog(context)
            }
        } else onRetry()
    }

    /**
     * Codes "-5", "4021" and "4100" show their own dialog and return. Every other error, with or
     * without a code, goes through the fallback dialog, which has DismissActivityFinisher attached
     * as its dismiss listener.
     */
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
        // Sets the layout and the view model class; vm relies on this.
        initViewModelWithApplication(LoginViewModel::class.java, R.layout.activity_login_new)
    }


    /**
     * There are three outcomes: a FIDO2 sign request, a dialog saying the credential is unusable,
     * or a dialog saying the device has no biometric support.
     */
    fun startBioLogin() {
        if (VerificationUtils.isBiometricAvailable(this)) {
            // loading3 is true only after the credential lookup in initView has succeeded.
            if (vm.loading3.get()) {
                // The challenge request uses the mId from the repository's myInfo as the user id
                // and requires user verification.
                val myInfo = MyRepository.getInstance().myInfo
                val disposable =
                    vm.networkThreadSingle(
                        ApiServices.fidoApi().getAuthenticationChallenge(
                            FidoOptions(
                                userId = myInfo.mId,
                                userVerification = FConstant.UserVerificationRequirement.REQUIRED.value
                            )
                        ), LoadingStateConsumer(vm.loading, 6)
                    ).compose(DataTypeTransformer()).doFinally { vm.loading.set(false) }
                    .subscribe(
                        {
                            // The FIDO work runs in lifecycleScope because Task.await suspends,
                            // and the coroutine is tied to this activity's lifecycle.
                            lifecycleScope.launch {
                                vm.loading.set(true)
                                // The server sends the challenge and credential ids as base64url
                                // strings, which are decoded to raw bytes here. The timeout is
                                // converted to Double seconds for the builder.
                                val builder = PublicKeyCredentialRequestOptions.Builder().setChallenge(
                                    Base64Url.decode(it.challenge)
                                )
                                    .setTimeoutSeconds(it.timeout.toDouble())
                                AppLog.debug(it.allowCredentials.firstOrNull()?.transports)
                                // Each allowed credential becomes a public-key descriptor that
                                // carries its transports. An empty allowCredentials gives an empty
                                // allow list.
                                val allowList = arrayListOf<PublicKeyCredentialDescriptor>()
                                it.allowCredentials.forEach { cr ->
                                    allowList.add(
                                        PublicKeyCredentialDescriptor(
                                            PublicKeyCredentialType.PUBLIC_KEY.toString(),
                                            Base64Url.decode(cr.id),
                                            cr.transports
                                        )
                                    )
                                }
                                builder.setAllowList(allowList).setRpId(it.rpId)
                                val fido2ApiClient = Fido.getFido2ApiClient(vm.activity)
                                // CancellationException is rethrown so coroutine cancellation is
                                // not shown as a login error. Any other failure clears loading,
                                // shows its message and yields null, so no intent is launched.
                                val getKey = try {
                                    fido2ApiClient.getSignPendingIntent(
                                        builder.build()
                                    ).await()
                                } catch (e: CancellationException) {
                                    throw e
                                } catch (e: Exception) {
                                    vm.loading.set(false)
                                    MessageDialog(context).showMessage(e.localizedMessage ?: context.getString(R.string.error_content))
                                    null
                                }
                                getKey?.let {
                                    // The pending intent's sender is wrapped in a request, so the
                                    // result comes back through fidoSignLauncher.
                                    val intentSender: IntentSender = it.intentSender
                                    val req = IntentSenderRequest.Builder(intentSender).build()
                                    fidoSignLauncher.launch(req)
                                }
                            }
                        }, LoginNewViewModelGetAuthenticationChallenge4(vm)
                    )
                vm.addDisposable(disposable)
            } else {
                // The message tells apart a stored credential id that was not accepted from having
                // no id stored at all.
                MessageDialog2(context).showResIdsWithListener(
                    R.string.login_bio_fail,
                    if (FPreference.localCredentialId.isNotEmpty()) R.string.invalid_biometric else R.string.nothing_bio_info,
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
            // Clearing the stored id means the next initView takes the no-credential branch and
            // selects ID_PW.
            FPreference.localCredentialId = ""
        }
    }

    /**
     * Only ID_PW has inputs to reset; in BIO mode a retry changes nothing.
     */
    override fun onRetry() {
        if (vm.loginType.get() == FConstant.LoginType.ID_PW.value) {
            val binding = binding as LoginBindingBase
            binding.idInput.setText(null)
            binding.idInput.clearFocus()
            binding.passwordInput.setText(null)
            binding.passwordInput.clearFocus()
            // Setting an empty string clears any error text shown on the layouts.
            binding.idLayout.error = ""
            binding.passwordLayout.error = ""
        }
    }

    override fun onSingleClick(v: View) {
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
                // ID_PW goes through AliSlideActivity before anything else, while BIO starts the
                // biometric flow directly. Any other loginType value only shows an error toast.
                when (vm.loginType.get()) {
                    FConstant.LoginType.ID_PW.value -> {
                        aliSlideLauncher.launch(Intent(this, AliSlideActivity::class.java))
                    }
                    FConstant.LoginType.BIO.value -> {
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
            else -> super.onSingleClick(v)
        }
    }
}
