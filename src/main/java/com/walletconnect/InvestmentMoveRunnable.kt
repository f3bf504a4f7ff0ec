package com.walletconnect

import android.content.Intent
import com.callaria.app.ui.main.MainActivity

/**
 * Posted after MainActivity switches to the investment tab with a value: asks the investment
 * fragment to move to its sub-tab.
 */
class InvestmentMoveRunnable(private val activity: MainActivity) : Runnable {
    override fun run() {
        activity.sendBroadcast(Intent("move").setPackage(activity.packageName))
    }
}
