/*
 * Shows the dialog_force_reset_password layout, which touching outside does not close. Its right_
 * and left_ views both close the dialog and then pass the clicked view on to clickListener, which
 * can tell them apart by id. onCreate inflates the content, wires both views and widens the
 * window.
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

class ForceResetPasswordDialog(context: Context, val clickListener: View.OnClickListener) :
    Dialog(context, R.style.FlyDialog), View.OnClickListener {
    /**
     * Dismisses first, so the dialog is already closed when the listener runs.
     */
    override fun onClick(v: View) {
        dismiss()
        clickListener.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dialog_force_reset_password, null, false)
        setContentView(binding.root)
        // The ?. call skips wiring if a view is missing from the layout.
        binding.root.findViewById<View>(R.id.right_)?.setOnClickListener(this)
        binding.root.findViewById<View>(R.id.left_)?.setOnClickListener(this)
        val window = window
        if (window != null) {
            // Full width and content height; the window is null-checked first.
            window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)
    }
}
