/*
 * Applies a loaded wallet to the deposit screen by storing it as the address value, then building
 * QR chart URLs from the server_url resource for the main address and the first sub-wallet
 * address.
 */
package com.callaria.app.ui.main.dw

import com.callaria.app.R

import com.callaria.app.data.model.Wallet
import com.walletconnect.AppLog

import kotlin.jvm.functions.Function1

class WalletAddressHandler(val viewModel: CoinDoDepositViewModel): Function1<Wallet, Unit> {
    override fun invoke(wallet: Wallet) {
        viewModel.addressText.value = wallet
        // A null address leaves processing and tagText unchanged.
        wallet.address?.let { addr ->
            viewModel.processing.set(addr.isNotEmpty())
            AppLog.warn(viewModel.processing.get())
            // The address fills %s, so address abc yields server_url followed by
            // chart?chs=240x240&cht=qr&chl=abc.
            viewModel.tagText.setValue(
                String.format(viewModel.activity.getString(R.string.server_url) + "chart?chs=240x240&cht=qr&chl=%s", addr))
        }
        // Only the first sub-wallet is used, and an empty list or a null wAddr leaves busy and
        // memoText unchanged.
        wallet.walletSubList?.let { walletSubList ->
            if(walletSubList.isNotEmpty()) {
                walletSubList[0].wAddr?.let { addr ->
                    viewModel.busy.set(addr.isNotEmpty())
                    viewModel.memoText.setValue(String.format(viewModel.activity.getString(R.string.server_url) + "chart?chs=240x240&cht=qr&chl=%s", addr))
                }
            }
        }
    }
}
