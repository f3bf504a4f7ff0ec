/*
 * Second wallet-add step. On start it fills the view model's chain list, and it keeps two consent
 * checkboxes and an "all" box in step, with agreed true only while both consents are checked. On
 * complete it checks that MetaMask is installed, then subscribes to session events and requests a
 * connection whose URI is opened through nextStep. If MetaMask is missing, it offers an install
 * prompt. When loading turns on while authAddress already holds an address, it opens step 3 with
 * that address.
 */
package com.callaria.app.ui.main.myInfo

import android.view.View
import android.widget.CompoundButton
import com.callaria.app.R
import com.callaria.app.data.model.RemoteConfig
import com.callaria.app.data.repository.WalletConnectRepository
import com.callaria.app.util.FPreference
import com.walletconnect.CheckedChangeDispatcher
import com.walletconnect.MessageDialog3
import com.walletconnect.PrivateWalletAddStep2ViewModel
import com.walletconnect.ViewClickDispatcher
import com.walletconnect.WebLauncher
import com.walletconnect.WalletAddStepOpener
import com.walletconnect.AppLog
import com.walletconnect.ActivityPrivateWalletAddStep2Binding

class PrivateWalletAddStep2Activity : WalletActivityBase() {
    val termsNavigator = WebLauncher(this)

    override fun initView() {
        (viewModel as PrivateWalletAddStep2ViewModel).apply {
            // Cleared first so that running initView again does not duplicate entries when
            // loadNetworkChains() refills the list.
            networkChains.clear()
            // Loaded chains are appended on success; errors go to ErrorSink, which is built on the
            // view model's singleLiveEvent.
            val disposable = loadNetworkChains().subscribe({ networkChains.addAll(it) }, ErrorSink(singleLiveEvent)::invoke)
            addDisposable(disposable)
        }
    }

    override fun initData() {
        initViewModel(R.layout.activity_private_wallet_add_step2, PrivateWalletAddStep2ViewModel::class.java, authAddress)
        AppLog.debug(authAddress)
    }

    fun onCheckedChanged(checkBox: CompoundButton, isChecked: Boolean) {
        when (checkBox.getId()) {
            // Checking or unchecking "all" sets both consent boxes to the same state.
            R.id.agree_all_ -> {
                val binding2 = binding as ActivityPrivateWalletAddStep2Binding
                binding2.agreeOneCheck.isChecked = isChecked
                binding2.agreeTwoCheck.isChecked = isChecked
            }
            R.id.agree1_ -> {
                val binding2 = binding as ActivityPrivateWalletAddStep2Binding
                // Checking one consent while the other is already checked also checks "all". For
                // example, agree2 checked, then agree1 checked gives all three checked.
                if (isChecked) {
                    if (binding2.agreeTwoCheck.isChecked) {
                        binding2.agreeAllCheck.isChecked = true
                    }
                } else if (binding2.agreeAllCheck.isChecked) {
                    // The listener is detached while "all" is cleared, because handling that
                    // change in the agree_all_ branch would also clear the other consent. For
                    // example, with all three checked, unchecking agree1 leaves agree2 checked and
                    // "all" unchecked. A new CheckedChangeDispatcher(9) pointing at this is
                    // attached afterwards.
                    binding2.agreeAllCheck.setOnCheckedChangeListener(null)
                    binding2.agreeAllCheck.isChecked = false
                    binding2.agreeAllCheck.setOnCheckedChangeListener(CheckedChangeDispatcher(9).also { it.target = this })
                }
            }
            R.id.agree2_ -> {
                val binding2 = binding as ActivityPrivateWalletAddStep2Binding
                if (isChecked) {
                    if (binding2.agreeOneCheck.isChecked) {
                        binding2.agreeAllCheck.isChecked = true
                    }
                } else if (binding2.agreeAllCheck.isChecked) {
                    binding2.agreeAllCheck.setOnCheckedChangeListener(null)
                    binding2.agreeAllCheck.isChecked = false
                    binding2.agreeAllCheck.setOnCheckedChangeListener(CheckedChangeDispatcher(9).also { it.target = this })
                }
            }
        }
        val binding2 = binding as ActivityPrivateWalletAddStep2Binding
        val viewModel = viewModel as PrivateWalletAddStep2ViewModel
        // Runs after every branch and reads only the two consent boxes, so the state of "all"
        // never decides agreed by itself.
        viewModel.agreed.set(binding2.agreeOneCheck.isChecked && binding2.agreeTwoCheck.isChecked)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.see_term_ -> {
                // If remote config has no term entry, the tap silently does nothing; the agreement
                // button below behaves the same way.
                val authAddressTerm: RemoteConfig.Data = FPreference.remote.authAddressTerm ?: return
                termsNavigator.openWebPage(authAddressTerm)
            }
            R.id.see_agreement_ -> {
                val authAddressAgreement: RemoteConfig.Data = FPreference.remote.authAddressAgreement ?: return
                termsNavigator.openWebPage(authAddressAgreement)
            }
            R.id.complete_ -> {
                // A non-null launch intent for the "io.metamask" package is the test for the
                // wallet app being installed.
                if (packageManager.getLaunchIntentForPackage("io.metamask") != null) {
                    // After opening the wallet URI, the button label changes to retry, so the user
                    // can tap complete again.
                    val nextStep: (String) -> Unit = {
                        openUrl(it)
                        (binding as ActivityPrivateWalletAddStep2Binding).actionButton.setText(R.string.retry)
                    }
                    (viewModel as PrivateWalletAddStep2ViewModel).run {
                        loading.set(true)
                        AppLog.debug("onCheckSession :" + WalletConnectRepository.getSessions().size)
                        // Clears the view model's disposables before subscribing again, so a
                        // repeated tap starts from a fresh set of subscriptions.
                        clearDisposables()
                        // follow session events, then request the connection
                        val disposable = repository.sessionEvents()
                            .subscribe(SignEventHandler(this)::invoke, StackTracePrinter::invoke)
                        addDisposable(disposable)
                        // A connect error first reaches ConnectErrorHandler through doOnError, and
                        // is then passed to NoOpHandler as the subscriber's error handler, so it
                        // is not rethrown. A successful value goes to MetaMaskUriHandler together
                        // with nextStep.
                        val disposable1 = repository.connect()
                            .doOnError(ConnectErrorHandler(this)::invoke)
                            .subscribe(MetaMaskUriHandler(nextStep, this)::invoke, NoOpHandler::invoke)
                        addDisposable(disposable1)
                    }
                } else {
                    // Shown when MetaMask is missing. The dialog's button clicks come back through
                    // ViewClickDispatcher with 14.
                    MessageDialog3(context, ViewClickDispatcher(this, 14)).apply {
                        enabled.set(false)
                        showMessage(getString(R.string.guide),
                            getString(R.string.request_app_install_step2),
                            getString(R.string.no),
                            getString(R.string.yes))
                    }
                }

            }
            else -> super.onSingleClick(v)
        }
    }

    override fun onLoadingChanged(loading: Boolean) {
        // Both conditions are needed: a loading change without an address, or an address while
        // loading is off, stays on this step. After step 3 opens, the view model's liveData is set
        // to false.
        if (loading && authAddress.address.isNotEmpty()) {
            WalletAddStepOpener.open(this, PrivateWalletAddStep3Activity::class.java, authAddress)
            (viewModel as PrivateWalletAddStep2ViewModel).liveData.value = false
        }
    }
}
