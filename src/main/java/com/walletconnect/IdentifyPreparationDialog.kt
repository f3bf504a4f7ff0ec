/*
 * Shows dialog_identify_preparation in the FlyDialog style at full width and content height,
 * closing on any click routed through its binding.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.callaria.app.R

class IdentifyPreparationDialog(
    context: Context)
    : Dialog(context, R.style.FlyDialog), View.OnClickListener {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil
            .inflate<DialogIdentifyPreparationBinding>(LayoutInflater.from(context), R.layout.dialog_identify_preparation, null, false)

        setContentView(binding.root)
        // The binding forwards clicks to onClick, which dismisses the dialog no matter which view
        // was tapped.
        binding.setListener(this)
        if (window != null) {
            window!!.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        }
        // Touches outside the window leave the dialog open.
        setCanceledOnTouchOutside(false)
    }

    override fun onClick(v: View) {
        dismiss()
    }
}
