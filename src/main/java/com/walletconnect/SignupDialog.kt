/*
 * Signup dialog that inflates its layout on creation and registers itself as the layout's click
 * listener, so any bound click simply dismisses it.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.callaria.app.R

class SignupDialog : Dialog, View.OnClickListener {

    constructor(context: Context, themeResId: Int) : super(context, themeResId)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<DialogSignupBinding>(LayoutInflater.from(context), R.layout.dialog_signup, null, false)
        setContentView(binding.root)
        binding.setListener(this)

        // The width fills the parent and the height wraps the content; outside touches do not
        // close the dialog.
        window?.apply { setLayout(-1, -2) }
        setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View) {
        dismiss()
    }
}
