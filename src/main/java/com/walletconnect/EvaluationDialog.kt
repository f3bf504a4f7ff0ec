/*
 * Shows a full-width evaluation dialog that touching outside cannot close. Any click bound to it
 * simply closes it.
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

class EvaluationDialog(context: Context, val sbStatus: String) : Dialog(context, R.style.FlyDialog),
    View.OnClickListener {

    override fun onClick(v: View) {
        // Nothing is reported back to the caller: a click only closes the dialog.
        dismiss()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate(
            LayoutInflater.from(context), R.layout.dialog_evaluation, null, false
        ) as DialogEvaluationBinding
        setContentView(binding.root)
        binding.setClickListener(this)
        window?.setLayout(
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.WRAP_CONTENT
        )
        setCanceledOnTouchOutside(false)
        // Only the exact status "R" hides the status view; every other value leaves it visible.
        if (sbStatus == "R") {
            binding.statusView.visibility = View.GONE
        }
    }
}
