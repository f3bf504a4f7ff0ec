/*
 * First wallet-add step. It builds its view model around the shared authAddress, and on complete
 * it marks the address pending on the MetaMask channel before handing it to step 2.
 */
package com.callaria.app.ui.main.myInfo

import android.view.View
import com.callaria.app.FConstant
import com.callaria.app.R
import com.walletconnect.WalletAddStepOpener
import com.walletconnect.PrivateWalletAddStep1ViewModel

class PrivateWalletAddStep1Activity : WalletActivityBase() {
    override fun initView() {
    }

    override fun initData() {
        initViewModel(R.layout.activity_private_wallet_add_step1, PrivateWalletAddStep1ViewModel::class.java, authAddress)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.wallet_select_ -> {
            }
            R.id.complete_ -> {
                // Status and channel must be set before open, because the same object is passed on
                // to step 2 as it stands.
                authAddress.status = FConstant.StatusType.PENDING.value
                authAddress.channel = FConstant.ChannelType.TYPE_METAMASK.value
                WalletAddStepOpener.open(this, PrivateWalletAddStep2Activity::class.java, authAddress)
            }
            else -> super.onSingleClick(v)
        }
    }
}
