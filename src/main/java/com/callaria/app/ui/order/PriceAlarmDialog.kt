/*
 * Full-width dialog for a price alarm on one tick. Its layout is bound to the dialog itself, and
 * onClick passes each click it receives to the optional listener before closing the dialog.
 */
package com.callaria.app.ui.order

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import com.callaria.app.R
import com.callaria.app.data.model.Tick
import com.callaria.app.data.repository.MarketRepository
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.callaria.app.BR

class PriceAlarmDialog(context: Context, val tick: Tick, listener: View.OnClickListener?) :
    Dialog(context, R.style.FlyDialog), View.OnClickListener {
    /**
     * Clicks are forwarded to it.
     */
    val listener: View.OnClickListener? = listener
    /**
     * Computed on first use; the context must be an Activity or the cast throws.
     */
    val exCoin by lazy {
        ExCoinLookup(context as Activity, this)()
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = DataBindingUtil.inflate<ViewDataBinding>(LayoutInflater.from(context), R.layout.dialog_price_alarm, null, false)
        setContentView(binding.root)
        // Setting view to this lets the layout's expressions reach this dialog's members.
        binding.setVariable(BR.view, this)
        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        window?.setLayout(-1, -2)
        setCanceledOnTouchOutside(false)
    }


    override fun onClick(v: View) {
        listener?.onClick(v)
        // The dialog closes after any click, even when listener is null.
        dismiss()
    }

}
