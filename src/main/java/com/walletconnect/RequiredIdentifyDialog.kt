/*
 * A full-width dialog inflated through data binding. It routes the layout's clicks back to itself,
 * dismisses itself on any of them and then forwards the click to the optional listener. Touching
 * outside does not cancel it.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableField
import com.callaria.app.R
import com.callaria.app.util.VerifyActionListener

class RequiredIdentifyDialog(
    context: Context,
    listener: VerifyActionListener?
) : Dialog(context, R.style.FlyDialog), View.OnClickListener {

    /**
     * Assigned only in onCreate, so reading it before the dialog is first shown throws
     * UninitializedPropertyAccessException.
     */
    lateinit var binding: DialogRequiredIdentifyBinding
    private val clickListener: View.OnClickListener? = listener

    init {
        ObservableField<String>()
    }

    override fun onClick(v: View) {
        // Dismissing first means the listener runs after the dialog is closed.
        dismiss()
        clickListener?.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = (DataBindingUtil.inflate<DialogRequiredIdentifyBinding>(
            LayoutInflater.from(context),
            R.layout.dialog_required_identify, null, false
        ) as DialogRequiredIdentifyBinding).apply {
            setContentView(root)
            setClickListener(this@RequiredIdentifyDialog)
        }
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window?.setLayout(-1, -2)
        setCanceledOnTouchOutside(false)
    }
}
