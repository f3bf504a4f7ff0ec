/*
 * Shows a full-screen percent picker whose slider is watched by a PercentSeekListener. Every click
 * dismisses the dialog. On ok_, the slider value becomes an Int index and is saved through the
 * listener, which must be a BookOrderFragment or the cast throws.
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
import com.callaria.app.ui.order.BookOrderFragment

class PercentDialog(context: Context, val listener: Reloadable) :
        Dialog(context, R.style.FlyDialog), View.OnClickListener {

    /**
     * Set in onCreate. onClick reads it, so clicks depend on onCreate having run first.
     */
    lateinit var binding: DialogPercentBinding

    override fun onClick(v: View) {
        dismiss()
        when (v.id) {
            R.id.ok_ -> {
                // toInt drops any fractional part of the slider value.
                val index = binding.seekBar.value.toInt()
                (listener as BookOrderFragment).savePercentSelection(index)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val inflater = LayoutInflater.from(context)
        binding = DataBindingUtil.inflate(inflater, R.layout.dialog_percent, null, false)
        setContentView(binding.root)
        binding.handler = this

        // This local name hides the constructor's listener only inside onCreate.
        val listener = PercentSeekListener(binding, this)
        binding.seekBar.addOnChangeListener(listener)

        window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        setCanceledOnTouchOutside(false)
    }
}
