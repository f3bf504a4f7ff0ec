/*
 * Shows a notice dialog inflated from a data-binding layout. The address is kept in an observable
 * field, and the dialog itself is passed to the layout as its view variable, so the layout can
 * reach both the address and the click handler.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import androidx.databinding.ViewDataBinding
import com.callaria.app.BR
import com.callaria.app.R

/** Tells that the wallet address is already registered, showing the address. Any button closes it. */
class AddressDuplicateDialog(context: Context, address: String) :
    Dialog(context, R.style.FlyDialog), View.OnClickListener {

    val address = ObservableField(address)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_address_already_notice, null, false
        )
        setContentView(binding.root)
        binding.setVariable(BR.view, this)
        // Sized after setContentView so the window spans the screen width and wraps its height.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        // Touching outside does not close the dialog; a button or the back key still does.
        setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View) {
        dismiss()
    }
}
