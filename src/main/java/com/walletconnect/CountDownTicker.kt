package com.walletconnect

import android.os.CountDownTimer
import android.view.View
import com.callaria.app.ui.view.CountDownView
import com.callaria.app.ui.view.ServerTimeView

/**
 * The once-a-second tick of the app's clock views: kind 0 counts a CountDownView down and tells its
 * listener at the end, kind 1 redraws a ServerTimeView with the server time.
 */
class CountDownTicker(private val view: View, millisInFuture: Long, private val kind: Int) : CountDownTimer(millisInFuture, 1000L) {
    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> (view as CountDownView).updateLayout(millisUntilFinished)
            else -> (view as ServerTimeView).updateTime()
        }
        view.requestLayout()
        view.invalidate()
    }

    override fun onFinish() {
        if (kind == 0) {
            val countDown = view as CountDownView
            countDown.updateLayout(0)
            countDown.requestLayout()
            countDown.invalidate()
            countDown.listener?.enableRefresh()
        }
    }
}
