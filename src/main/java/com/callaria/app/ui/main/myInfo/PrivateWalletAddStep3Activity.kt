/*
 * Runs the wallet-add step that verifies the user by SMS or OTP code and collects a nickname
 * before handing authAddress to step 4. The view model holds the shared state: loading, certified,
 * the countdown disposable, and the SMS token in meanToken. send_ stores a new SMS token and
 * starts a 180-second countdown, and certification_ then checks the entered code, in OTP or SMS
 * mode. When onLoadingChanged reports true, the address is marked certified and any SMS countdown
 * is stopped. complete_ then copies the trimmed nickname onto authAddress and opens step 4.
 */
package com.callaria.app.ui.main.myInfo

import android.content.Intent
import android.view.View

import com.callaria.app.R
import com.callaria.app.data.FResponse
import com.callaria.app.data.model.WebBase
import com.callaria.app.ui.WebActivity
import com.callaria.app.util.FPreference
import com.callaria.app.util.FUtils
import com.walletconnect.PrivateWalletAddStep3ViewModel
import com.walletconnect.ServerReplies
import com.walletconnect.FocusChangeListener
import com.walletconnect.WalletAddStepOpener
import com.walletconnect.AppLog
import com.walletconnect.ApiServices
import com.walletconnect.CompletionAction
import com.walletconnect.r60
import com.walletconnect.LoadingStateConsumer
import com.walletconnect.ActivityPrivateWalletAddStep3BaseBinding

import io.reactivex.Flowable
import io.reactivex.Single

import java.util.concurrent.TimeUnit

class PrivateWalletAddStep3Activity : WalletActivityBase() {

    /**
     * Denominator of the character counter for the nickname field (otpButton); a 7-character entry shows as "7/15".
     */
    val counterFormat = "%d/15"

    override fun initView() {
        (viewModel as PrivateWalletAddStep3ViewModel).apply {
            // Loads the auth addresses already registered and appends each nick to nicknames. The
            // list is not cleared first, so a second run of initView would add the same nicks
            // again.
            ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getAuthAddress(), LoadingStateConsumer(loading, 1)))
                .subscribe({ list ->
                    for (address in list) {
                        nicknames.add(address.nick)
                    }
                    AppLog.debug(nicknames)
                }, {
                    // Failures go to singleLiveEvent, the same error path every request in this
                    // screen uses.
                    singleLiveEvent.value = it
                }).apply {
                    addDisposable(this)
                }
        }

        (binding as ActivityPrivateWalletAddStep3BaseBinding).feeText.text = String.format(counterFormat, (binding as ActivityPrivateWalletAddStep3BaseBinding).otpButton.length())

        (binding as ActivityPrivateWalletAddStep3BaseBinding).otpButton.onFocusChangeListener = FocusChangeListener(this, 0)
    }

    /**
     * Only a true value acts. It marks the step certified and disables certification. In SMS mode
     * it also stops the countdown and resets the send button and timer label. A 200 ms delayed
     * runnable is then posted on otpButton.
     */
    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            (viewModel as PrivateWalletAddStep3ViewModel).apply {
                certified.set(true)
                certifyEnabled.set(false)
                if (!isOtp.get()) {
                    // When isOtp is false, this cancels the countdown that send_ stored in
                    // disposable; the isDisposed check avoids disposing it twice.
                    if (!disposable.isDisposed) disposable.dispose()
                    sendEnabled.set(false)
                    timerText.value = this@PrivateWalletAddStep3Activity.getString(R.string.send_sms_number)
                }
            }
            (binding as ActivityPrivateWalletAddStep3BaseBinding).otpButton.postDelayed(r60(this, 16), 200L)
        }
    }

    /**
     * Builds the step-3 view model from its layout and the authAddress carried over from the
     * previous step.
     */
    override fun initData() {
        initViewModel(
            R.layout.activity_private_wallet_add_step3, PrivateWalletAddStep3ViewModel::class.java,
            authAddress
        )
        AppLog.debug(authAddress)
    }

    /**
     * Despite its name, this sets completeEnabled. All three checks must hold: nicknameError is
     * exactly true, nicknameErrorReason equals "", and certified is set. A null reason fails the
     * check, as does an uncertified step with a valid nickname.
     */
    fun updateSendEnabled() {
        (viewModel as PrivateWalletAddStep3ViewModel).apply {
            completeEnabled.set(nicknameError.value == true && nicknameErrorReason.value == "" && certified.get())
        }
    }

    companion object {
        val defaultValue = 0
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.certification_ -> {
                (viewModel as PrivateWalletAddStep3ViewModel).apply {
                    // In OTP mode only the entered code is sent. In SMS mode the request code from
                    // the token saved by send_ goes with it, and becomes "" if send_ has not
                    // succeeded yet. If authNumber is null, toString() sends the text "null".
                    val single: Single<FResponse<Any>> = if (isOtp.get()) {
                        ApiServices.apiV1().validatorsOTP(authNumber.value.toString())
                    } else {
                        ApiServices.apiV1()
                            .validatorsSms(
                                meanToken.get()?.requestCode ?: "",
                                authNumber.value.toString()
                            )
                    }
                    // On success liveData is set to true; on failure the error goes to
                    // singleLiveEvent.
                    networkThreadSingle(single, LoadingStateConsumer(loading, 29))
                        .subscribe({
                            liveData.value = true
                        }, {
                            singleLiveEvent.value = it
                        }).apply {
                            addDisposable(this)
                        }
                }
            }
            R.id.complete_ -> {
                (viewModel as PrivateWalletAddStep3ViewModel).apply {
                    // A null nickname makes complete_ do nothing. Otherwise surrounding spaces are
                    // trimmed, so " Bob " is saved as "Bob".
                    if (nickname.value != null) {
                        authAddress.nick = nickname.value!!.trim()
                        WalletAddStepOpener.open(
                            this@PrivateWalletAddStep3Activity,
                            PrivateWalletAddStep4Activity::class.java,
                            authAddress
                        )
                    }
                }
            }
            // Replaces the entered code with the clipboard text rather than appending to it.
            R.id.paste_ -> {
                (viewModel as PrivateWalletAddStep3ViewModel).authNumber.value =
                    FUtils.getClipboardText(
                        v
                    )
            }
            R.id.send_ -> {
                (viewModel as PrivateWalletAddStep3ViewModel).apply {
                    // Gets a fresh SMS token and stores it in meanToken through map. The map's
                    // Unit result is ignored, and the countdown starts only after the token is
                    // stored.
                    ServerReplies.unwrap(networkThreadSingle(ApiServices.apiV1().getSmsValidators(), LoadingStateConsumer(loading, 0)))
                        .map {
                            meanToken.set(it)
                        }
                        .subscribe({
                            sendEnabled.set(false)
                            // 180-second countdown shown as mm:ss
                            val threeMinutes = 180
                            // Ticks start at once and count 0, 1, 2 and on, and each shows 180
                            // minus the tick as mm:ss. Tick 0 shows "03:00" and tick 75 leaves 105
                            // seconds, shown as "01:45". The subscription is kept in disposable so
                            // onLoadingChanged can cancel it.
                            disposable = Flowable.interval(0L, 1L, TimeUnit.SECONDS)
                                .onBackpressureDrop()
                                .networkThread()
                                .doOnNext {
                                    val second = threeMinutes - it
                                    val text = String.format(
                                        "%02d:%02d",
                                        second / 60 % 60,
                                        second % 60
                                    )
                                    timerText.value = text
                                }
                                .takeUntil {
                                    // takeUntil still emits the matching tick, so "00:00" is shown
                                    // before completion, after 181 ticks in all.
                                    it == threeMinutes.toLong()
                                }
                                .doOnComplete(CompletionAction(this@apply, 5))
                                .subscribe()
                            addDisposable(disposable)
                        }, {
                            singleLiveEvent.value = it
                        }).apply {
                            addDisposable(this)
                        }
                }
            }
            // Opens the help page only when the remote metamaskInfo exists. It builds a WebBase
            // from its title and help URL and passes it to WebActivity under the "_data" extra.
            R.id.zendesk_ -> {
                FPreference.remote.metamaskInfo?.let {
                    WebBase(
                        it.getTitle(),
                        FUtils.buildHelpUrl(it.value)
                    )
                }?.run {
                    val intent = Intent(this@PrivateWalletAddStep3Activity, WebActivity::class.java)
                    intent.putExtra("_data", this)
                    startActivity(intent, null)
                }
            }
            else -> super.onSingleClick(v)
        }
    }
}
