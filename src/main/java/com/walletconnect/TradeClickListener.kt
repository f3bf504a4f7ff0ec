/*
 * Click listener that passes the clicked view to TradeFragment.onHogaItemClick for every clickId.
 */
package com.walletconnect

import android.view.View
import com.callaria.app.ui.order.TradeFragment

class TradeClickListener(private val fragment: TradeFragment, private val clickId: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (clickId) {
            0 -> fragment.onHogaItemClick(v)
            else -> fragment.onHogaItemClick(v)
        }
    }
}
