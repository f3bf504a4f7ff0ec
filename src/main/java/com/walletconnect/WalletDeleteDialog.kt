/*
 * Inflates dialog_wallet_delete and binds the dialog itself as the layout's view variable, so the
 * layout reads the observable texts and flag and routes its clicks to onClick. Setting a field
 * after the dialog shows updates the bound views through the ObservableField notification.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.callaria.app.BR
import com.callaria.app.R

/**
 * Asks to confirm deleting a private-wallet address: shows its channel, nickname and address.
 * Every button closes it and reaches the listener, which tells them apart by id.
 */
class WalletDeleteDialog(context: Context, private val listener: View.OnClickListener) :
    Dialog(context, R.style.FlyDialog), View.OnClickListener {

    val title = ObservableField<String>()
    val nickname = ObservableField<String>()
    val address = ObservableField<String>()
    val leftText = ObservableField<String>()
    val rightText = ObservableField<String>()
    /**
     * Starts as true.
     */
    val enabled = ObservableBoolean(true)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The null parent means the layout's own root width is not applied, which is why the
        // window size is set below.
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_wallet_delete, null, false
        )
        setContentView(binding.root)
        binding.setVariable(BR.view, this)
        // Sets the width to match the screen; without this the dialog would wrap to its content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only a button can close it.
        setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View) {
        // The dialog is dismissed before the listener runs, so the listener never sees it open.
        dismiss()
        listener.onClick(v)
    }
}
