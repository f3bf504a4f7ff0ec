package com.walletconnect

import android.view.View

/**
 * The confirm button of the order-refusal messages (kind 9 a limit buy before the market opens,
 * 10 a sell below the opening band): the dialog closes itself, nothing more is done.
 */
class OrderRefusalConfirmClick(private val kind: Int) : View.OnClickListener {
    override fun onClick(v: View?) {
    }
}
