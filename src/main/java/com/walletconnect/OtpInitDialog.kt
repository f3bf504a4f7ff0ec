/*
 * Shows dialog_otp_init as a full-width dialog and sends both of its buttons to one click handler,
 * which closes the dialog and passes only an ok_ click on to the screen's listener.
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
import com.callaria.app.R

/** Asks whether to request an OTP reset (dialog_otp_init); ok_ goes on to the screen's onClick. */
class OtpInitDialog(context: Context, private val listener: View.OnClickListener) :
    Dialog(context, R.style.FlyDialog), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dialog_otp_init, null, false)
        setContentView(binding.root)
        binding.root.findViewById<View>(R.id.ok_)?.setOnClickListener(this)
        binding.root.findViewById<View>(R.id.cancel_)?.setOnClickListener(this)
        // Called after setContentView, so the window spans the screen width and its height follows
        // the content.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun onClick(v: View) {
        dismiss()
        // A cancel_ click stops here after closing; the listener only ever receives the ok_ view.
        if (v.id == R.id.ok_) listener.onClick(v)
    }
}
