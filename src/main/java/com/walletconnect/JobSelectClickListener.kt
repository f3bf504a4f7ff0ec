/*
 * One click listener whose three generic values are reinterpreted according to type. Types 0 and 1
 * run identical steps. They dismiss the owning activity's dialog, copy the clicked view's
 * Diligence.Job into the text view as selected text and tag, and then hand that text view to the
 * wrapped listener. Any other type treats the values as a BookOrderViewModel, a TradeHoga and a
 * BigDecimal and places an order. Each as-cast throws ClassCastException when the values passed do
 * not match the type.
 */
package com.walletconnect

import android.view.View
import android.widget.TextView
import com.callaria.app.base.BaseActivity
import com.callaria.app.data.model.Diligence
import com.callaria.app.data.model.TradeHoga
import com.callaria.app.ui.order.BookOrderViewModel
import java.math.BigDecimal

class JobSelectClickListener<T>(
    private val type: Int,
    private val owner: T,
    private val textView: T,
    private val listener: T
) : View.OnClickListener {

    override fun onClick(v: View) {

        when (type) {
            0 -> {
                val activity = owner as BaseActivity
                val textView = this.textView as TextView
                val listener = this.listener as View.OnClickListener
                activity.dialogHelper?.dismiss()
                // The clicked view's tag must hold a Diligence.Job, or the cast throws.
                val job = v.tag as Diligence.Job
                textView.isSelected = true
                textView.text = job.title
                textView.tag = job
                // The listener receives the updated text view, not the clicked item, so it can
                // read the job back from the tag.
                listener.onClick(textView)
            }
            1 -> {
                val activity = owner as BaseActivity
                val textView = this.textView as TextView
                val listener = this.listener as View.OnClickListener
                activity.dialogHelper?.dismiss()
                val job = v.tag as Diligence.Job
                textView.isSelected = true
                textView.text = job.title
                textView.tag = job
                listener.onClick(textView)
            }
            else -> BookOrderViewModel.placeOrder(owner as BookOrderViewModel, textView as TradeHoga, listener as BigDecimal)
        }
    }
}
