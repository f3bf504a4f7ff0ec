package com.walletconnect

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.DialogFragment
import com.callaria.app.R

/**
 * The login-type choice (dialog_login_type_select): select_bio picks biometric login, left_ picks
 * ID/password. The chosen view goes to the listener after the dialog closes.
 */
class SelectLoginTypeDialog(private val listener: View.OnClickListener) : DialogFragment(), View.OnClickListener {
    val dialogTag: String = "SelectLoginTypeDialog"

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, R.layout.dialog_login_type_select, container, false)
        binding.root.findViewById<View>(R.id.select_bio)?.setOnClickListener(this)
        binding.root.findViewById<View>(R.id.left_)?.setOnClickListener(this)
        return binding.root
    }

    override fun onClick(v: View) {
        dismiss()
        listener.onClick(v)
    }
}
