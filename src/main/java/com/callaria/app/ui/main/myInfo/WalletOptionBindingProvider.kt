/*
 * Inflates the wallet option dialog layout with data binding from the given context and returns a
 * new binding on each call.
 */
package com.callaria.app.ui.main.myInfo

import android.content.Context
import android.view.LayoutInflater
import com.callaria.app.R
import androidx.databinding.DataBindingUtil
import com.walletconnect.DialogWalletOptionBinding

internal class WalletOptionBindingProvider(
    private val context: Context
) : () -> DialogWalletOptionBinding {
    override fun invoke(): DialogWalletOptionBinding {
        // With a null parent and attachToParent false, the root view comes back unattached to any
        // parent.
        return DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.dialog_wallet_option,
            null,
            false
        )
    }
}
