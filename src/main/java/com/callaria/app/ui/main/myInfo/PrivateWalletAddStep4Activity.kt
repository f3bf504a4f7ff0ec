package com.callaria.app.ui.main.myInfo

import android.app.Activity
import android.view.View

import com.callaria.app.R
import com.callaria.app.data.repository.WalletConnectRepository
import com.walletconnect.PrivateWalletAddStep4ViewModel
import com.walletconnect.ag1
import com.walletconnect.h2
import com.walletconnect.lt
import com.walletconnect.ms
import com.walletconnect.oh2
import com.walletconnect.zz2

class PrivateWalletAddStep4Activity : WalletActivityBase() {
    override fun initView() {
        connectMetaMask()
    }

    override fun onLoadingChanged(isLoading: Boolean) {
        if (isLoading) {
            getViewModel<PrivateWalletAddStep4ViewModel>().apply {
                // Setting l to true here is what lets complete_ finish with a result.
                j.e(false)
                l.e(true)
            }
        }
    }

    override fun initData() {
        initViewModel(
            R.layout.activity_private_wallet_add_step4, PrivateWalletAddStep4ViewModel::class.java,
            authAddress
        )
        h2.r(authAddress)
    }

    companion object {
        val defaultValue = 0
    }

    /**
     * If no launchable MetaMask package exists, only an install guide dialog is shown; otherwise a
     * signing request goes out and its result is passed to onSignResult.
     */
    fun connectMetaMask() {
        //检测是否安装METAMASK
        if (packageManager.getLaunchIntentForPackage("io.metamask") == null) {
            lt(getContext()).b(
                R.string.guide,
                R.string.request_app_install_step4,
                R.string.confirm,
                ag1(this, 15)
            )
        } else {
            val nextStep: (String) -> Unit = { onSignResult(it) }
            getViewModel<PrivateWalletAddStep4ViewModel>().apply {
                g_2.e(true)
                d()
                n.b().subscribe({
                    h2.r(it)
                }, {
                    it.printStackTrace()
                }).apply {
                    e(this)
                }
                // Params are a two-element JSON array, the formatted sign message first and the
                // wallet address second; a missing topic or chainId is sent as an empty string.
                WalletConnectRepository.sendRequest(
                    zz2(
                        m.topic ?: "",
                        "[\"${
                            j().getString(
                                R.string.sign_message,
                                o.name,
                                m.address
                            )
                        }\", \"${m.address}\"]",
                        m.chainId ?: ""
                    )
                )
                    .doFinally(ms(this, 6))
                    .subscribe({
                        nextStep(it)
                    }, {
                        f.value = it
                    })
                    .apply {
                        e(this)
                    }
            }
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                // While l is still false, complete_ retries the MetaMask request instead of
                // returning RESULT_OK with authAddress.
                if (getViewModel<PrivateWalletAddStep4ViewModel>().l.d()) {
                    setResult(
                        Activity.RESULT_OK,
                        oh2.E(authAddress)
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
