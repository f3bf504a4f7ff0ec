/*
 * Shows a full-width option dialog for one AuthenticationAddress. Every click dismisses the dialog
 * before being forwarded to the caller's listener. The binding is built on first access in
 * onCreate and gets the dialog as its view variable.
 */
package com.callaria.app.ui.main.myInfo

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.ViewGroup

import com.callaria.app.BR
import com.callaria.app.R
import com.callaria.app.data.model.AuthenticationAddress
import com.walletconnect.DialogWalletOptionBinding

class WalletOptionDialog(
    context: Context,
    private val clickListener: View.OnClickListener
) : Dialog(context, R.style.FlyDialog),
    View.OnClickListener {

    /**
     * Must be assigned before any option other than close_ is clicked, or reading it throws.
     */
    lateinit var data: AuthenticationAddress
    val binding: DialogWalletOptionBinding by lazy {
        WalletOptionBindingProvider(context)()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.apply {
            setContentView(root)
            setVariable(BR.view, this@WalletOptionDialog)
            window?.setLayout(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT
            )
            // Touches outside the dialog do not dismiss it.
            setCanceledOnTouchOutside(false)
        }
    }

    override fun onClick(view: View) {
        dismiss()
        // Except for the close_ view, the clicked view carries data in its tag, so the listener
        // can read the chosen address.
        if (view.id != R.id.close_) {
            view.tag = data
        }
        clickListener.onClick(view)
    }
}
