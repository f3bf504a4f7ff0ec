/*
 * Shows the account-closing confirmation full width in dialog_member_withdrawal, with its buttons
 * wired back to this dialog.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.callaria.app.BR
import com.callaria.app.R

/**
 * Asks to confirm closing the account. Every button closes it; only the confirm button (right_) reaches the listener.
 */
class MemberWithdrawalDialog(context: Context, private val listener: View.OnClickListener) :
    Dialog(context, R.style.FlyDialog), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_member_withdrawal, null, false
        )
        setContentView(binding.root)
        // Binding this dialog as the layout's view variable is how the layout's buttons reach
        // onClick.
        binding.setVariable(BR.view, this)
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Only the buttons or the back key close it, not a touch outside.
        setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View) {
        dismiss()
        // Because dismiss runs first, the listener runs after the dialog is already closing.
        if (v.id == R.id.right_) listener.onClick(v)
    }
}
