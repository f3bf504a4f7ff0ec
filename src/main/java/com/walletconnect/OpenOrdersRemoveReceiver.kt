package com.walletconnect

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.callaria.app.ui.main.investment.NotConclusionFragment

/**
 * "remove" on the open-orders page (sent with a socket error, "remove" = 3, the open-orders tab):
 * the page loads its orders again.
 */
class OpenOrdersRemoveReceiver(private val fragment: NotConclusionFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        if (intent.getIntExtra("remove", -1) == 3) fragment.onRetry()
    }
}
