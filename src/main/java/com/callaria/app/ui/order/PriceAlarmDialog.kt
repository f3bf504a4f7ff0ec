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
import com.walletconnect.gi2
import com.walletconnect.hg0
import com.walletconnect.zo0

class PriceAlarmDialog(context: Context, val tick: Tick, listener: gi2?) :
    Dialog(context, R.style.FlyDialog), View.OnClickListener {
    /**
     * The assignment compiles only because gi2 is a View.OnClickListener. Clicks are forwarded to
     * it.
     */
    val listener: View.OnClickListener? = listener
    val exCoin by lazy {
        // This is resolved on first access and needs context to be an Activity, or the cast
        // throws.
        MarketRepository.DEFAULT_INTERVAL.getInstance(context as Activity).findCoin(tick)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = hg0.c(LayoutInflater.from(context), R.layout.dialog_price_alarm, null, false) as zo0
        setContentView(binding.e)
        com.callaria.app.R(this)
        // The dialog is full width and wraps its content height.
        window?.setLayout(-1, -2)
        // Touches outside the dialog do not close it, so it closes only through onClick or back.
        setCanceledOnTouchOutside(false)
    }


    override fun onClick(v: View) {
        // The listener runs before dismissal on every click.
        listener?.onClick(v)
        dismiss()
    }

}
