/*
 * A dialog that inflates its layout through data binding and registers itself as the layout's
 * click handler. A touch outside does not close it. Any click dismisses it first and then passes
 * the clicked view to the optional listener.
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
import com.callaria.app.R
import com.callaria.app.util.VerifyActionListener

class DenyDialog(context: Context, listener: VerifyActionListener?) :
    Dialog(context, R.style.FlyDialog), View.OnClickListener {
    val clickListener: View.OnClickListener? = listener

    init {
        ObservableField<Any>()
    }

    override fun onClick(v: View) {
        // Dismissal happens before the listener runs. A null listener still closes the dialog.
        dismiss()
        clickListener?.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        val binding: ViewDataBinding =
            DataBindingUtil.inflate(inflater, R.layout.dialog_deny, null, false)!!
        val denyBinding: DialogDenyBinding =
            binding as DialogDenyBinding
        setContentView(denyBinding.root)
        // The binding routes every bound click to onClick, so each clickable view both closes the
        // dialog and notifies the listener.
        denyBinding.setClickHandler(this)

        if (window != null) {
            // Widens the window to full width with wrap-content height.
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        setCanceledOnTouchOutside(false)
    }
}
