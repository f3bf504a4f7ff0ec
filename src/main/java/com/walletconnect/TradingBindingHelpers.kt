package com.walletconnect

import android.view.View
import com.callaria.app.ui.view.PageRecyclerView2

// What the trading screens' bindings (daily price/conclusion, trade tab, asset header) use: their
// click listeners, the page list's item source and text joining.

/**
 * A binding's click listener: the click goes to its target (the screen or fragment); kind 29 the daily price page,
 * 5 the trade tab, 1/0 the buy/sell cell, 4 the sell cell's inputs and buttons, 3 its +/- and share buttons.
 */
class ClickHandler(val kind: Int) : View.OnClickListener {
    @JvmField
    var target: Any? = null

    override fun onClick(v: View) {
        (target as View.OnClickListener?)?.onClick(v)
    }
}

/** The list takes its pages from the view model (the binding sets it once the view model is there). */
fun PageRecyclerView2.setObservable(observable: ItemsProvider?) = setObservable(observable!!)

object StringUtil {
    @JvmStatic
    fun concat(vararg parts: String?): String = parts.joinToString("")
}
