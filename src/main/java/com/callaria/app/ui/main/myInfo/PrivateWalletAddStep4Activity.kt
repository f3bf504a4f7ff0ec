/*
 * Runs the last wallet-add step, which asks MetaMask to sign an ownership message for the address
 * collected earlier. If the MetaMask package cannot be launched, a guide dialog is shown.
 * Otherwise the step listens for session events and sends a personal_sign request through
 * WalletConnectRepository. The result of that request goes to a callback that opens a URL. Once
 * onLoadingChanged reports true, complete_ returns authAddress with RESULT_OK; until then
 * complete_ restarts the signing flow.
 */
package com.callaria.app.ui.main.myInfo

import android.app.Activity
import android.view.View

import com.callaria.app.R
import com.callaria.app.data.repository.WalletConnectRepository
import com.walletconnect.PrivateWalletAddStep4ViewModel
import com.walletconnect.MessageDialog2
import com.walletconnect.ViewClickDispatcher
import com.walletconnect.AppLog
import com.walletconnect.CompletionAction
import com.walletconnect.DataExtra
import com.walletconnect.sign.client.Sign
import org.json.JSONArray

class PrivateWalletAddStep4Activity : WalletActivityBase() {
    override fun initView() {
        connectMetaMask()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            (viewModel as PrivateWalletAddStep4ViewModel).apply {
                // Setting registered here is what lets complete_ finish with a result.
                signEnabled.set(false)
                registered.set(true)
            }
        }
    }

    override fun initData() {
        initViewModel(
            R.layout.activity_private_wallet_add_step4, PrivateWalletAddStep4ViewModel::class.java,
            authAddress
        )
        AppLog.debug(authAddress)
    }

    companion object {
        val defaultValue = 0
    }

    fun connectMetaMask() {
        //检测是否安装METAMASK
        if (packageManager.getLaunchIntentForPackage("io.metamask") == null) {
            MessageDialog2(context).showResIdsWithListener(
                R.string.guide,
                R.string.request_app_install_step4,
                R.string.confirm,
                ViewClickDispatcher(this, 15)
            )
        } else {
            val nextStep: (String) -> Unit = { openUrl(it) }
            (viewModel as PrivateWalletAddStep4ViewModel).apply {
                loading.set(true)
                // Earlier subscriptions are cleared first, so a retry from complete_ leaves one
                // sessionEvents subscriber instead of adding another each time.
                clearDisposables()
                repository.sessionEvents().subscribe(SignDelegateHandler(this)::invoke, {
                    it.printStackTrace()
                }).apply {
                    addDisposable(this)
                }
                // Params are a two-element JSON array, the formatted sign message first and the
                // wallet address second; a missing topic or chainId is sent as an empty string.
                // The signed message is sent with the address, so the server can check the signer.
                authAddress.contents = getString(R.string.sign_message, myInfo.name, authAddress.address)
                // doFinally runs after either success or error, and errors are sent to
                // singleLiveEvent.
                WalletConnectRepository.sendRequest(
                    Sign.Params.Request(
                        authAddress.topic ?: "",
                        "personal_sign",
                        JSONArray().put(authAddress.contents).put(authAddress.address).toString(),
                        authAddress.chainId ?: ""
                    )
                )
                    .doFinally(CompletionAction(this, 6))
                    .subscribe(SignRequestIdCallback(this, nextStep)::invoke, {
                        singleLiveEvent.value = it
                    })
                    .apply {
                        addDisposable(this)
                    }
            }
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                // A true registered value sends authAddress back to the caller; otherwise pressing
                // complete_ starts the signing request again.
                if ((viewModel as PrivateWalletAddStep4ViewModel).registered.get()) {
                    setResult(
                        Activity.RESULT_OK,
                        DataExtra.resultIntent(authAddress)
                    )
                    finish()
                } else {
                    connectMetaMask()
                }
            }
            else -> {
                super.onSingleClick(v)
            }
        }
    }
}
