/*
 * Full-screen dialog built from a data-bound layout; every bound click closes the dialog and is
 * then passed on to the ImageOptionClickHandler.
 */
package com.walletconnect

import androidx.databinding.DataBindingUtil
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.callaria.app.R

class ImageOptionDialog(context: Context, onClickListener: ImageOptionClickHandler) : Dialog(context, R.style.FlyDialog), View.OnClickListener {
    private val callback: View.OnClickListener = onClickListener

    override fun onClick(v: View) {
        // Dismissing before forwarding means the handler runs with the dialog already closed.
        dismiss()
        callback.onClick(v)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<DialogImageOptionBinding>(LayoutInflater.from(context), R.layout.dialog_image_option, null, false)
        setContentView(binding.root)
        // The dialog itself is the click listener the layout binds to.
        binding.setClickListener(this)
        // Set after setContentView so the window fills the screen.
        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        // Taps outside the content do not close the dialog.
        setCanceledOnTouchOutside(false)
    }

}
