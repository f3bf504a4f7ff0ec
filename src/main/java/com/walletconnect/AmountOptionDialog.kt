/*
 * Shows a full-width dialog of amount choices and dismisses itself on every click. A click on the
 * close_ view ends there. Any other click is passed on to the caller's listener with the clicked
 * view, whose tag holds that button's AmountType value.
 */
package com.walletconnect

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.callaria.app.FConstant
import com.callaria.app.R

class AmountOptionDialog(context: Context, val listener: View.OnClickListener) : Dialog(context, R.style.FlyDialog), View.OnClickListener {

    override fun onClick(v: View) {
        dismiss()
        when (v.id) {
            R.id.close_ -> {
            }
            else -> listener.onClick(v)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The layout is inflated with no parent, so the width and height set on the window below
        // decide the dialog's size.
        val binding = DataBindingUtil.inflate<AmountOptionDialogBinding>(LayoutInflater.from(context),
                R.layout.dialog_amount_option,
                null,
                false)
        setContentView(binding.root)
        binding.handler = this

        // Each button keeps its AmountType value in its tag, so the outer listener can tell the
        // choices apart by v.tag alone.
        binding.tenButton.tag = FConstant.AmountType.TEN.value
        binding.quarterButton.tag = FConstant.AmountType.QUARTER.value
        binding.halfButton.tag = FConstant.AmountType.HALF.value
        binding.maxButton.tag = FConstant.AmountType.MAX.value

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        setCanceledOnTouchOutside(false)
    }

}
