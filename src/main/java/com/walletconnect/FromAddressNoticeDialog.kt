/*
 * Shows a full-width notice about a from-address that touching outside cannot close. The dialog
 * binds itself as the layout's view variable, so the layout reads message and sends clicks to
 * onClick.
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

class FromAddressNoticeDialog(context: Context, onClickListener: View.OnClickListener) : Dialog(context, R.style.FlyDialog),
    View.OnClickListener {
    val confirmListener: View.OnClickListener = onClickListener
    /**
     * The bound layout shows whatever text callers set here and updates when it changes.
     */
    @JvmField
    val message = ObservableField<String>()

    override fun onClick(v: View) {
        // Every click closes the dialog, and only right_ is forwarded to the listener given to the
        // constructor.
        dismiss()
        when (v.id) {
            R.id.right_ -> confirmListener.onClick(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(
            LayoutInflater.from(context), R.layout.dialog_from_address_notice, null, false
        )
        setContentView(binding.root)
        binding.setVariable(BR.view, this)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCanceledOnTouchOutside(false)
    }
}
