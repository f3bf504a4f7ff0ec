/*
 * Click handler that queues WalletWorker work for one of three transfer screens, sets result -1
 * (Activity.RESULT_OK) and closes the screen. Kinds 0 and 1 pick two of the screens and every
 * other kind picks the third. host must be that activity, or the cast throws.
 */
package com.walletconnect

import android.app.Activity
import android.view.View
import com.callaria.app.base.ModelActivity
import com.callaria.app.service.WalletWorker
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalStep2Activity
import com.callaria.app.ui.main.dw.oldDw.KrwDoDepositActivity
import com.callaria.app.ui.main.dw.oldDw.KrwDoWithdrawalStep2Activity

class FinishOnClickListener(
    activity: ModelActivity,
    val kind: Int,
) : View.OnClickListener {

    val host: ModelActivity = activity

    override fun onClick(vw: View) {
        var thatHost: Activity
        when (kind) {
            0 -> {
                thatHost = host as CoinDoWithdrawalStep2Activity
                WalletWorker.Companion.enqueue(thatHost)
                thatHost.setResult(-1)
            }
            1 -> {
                thatHost = host as KrwDoDepositActivity
                WalletWorker.Companion.enqueue(thatHost)
                thatHost.setResult(-1)
            }
            else -> {
                thatHost = host as KrwDoWithdrawalStep2Activity
                WalletWorker.Companion.enqueue(thatHost)
                thatHost.setResult(-1)
            }
        }
        // setResult runs before finish, so the caller receives the result when this screen closes.
        thatHost.finish()
    }
}
