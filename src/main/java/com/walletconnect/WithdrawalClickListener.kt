package com.walletconnect

import android.view.View
import com.callaria.app.data.model.Vasp
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalActivity
import com.callaria.app.ui.main.dw.oldDw.CoinDoWithdrawalViewModel

// Click handler for the withdrawal screen: case 0 forwards check changes,
// the other case selects the tapped VASP.
class r40(@JvmField val b: CoinDoWithdrawalActivity, @JvmField val a: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (a) {
            0 -> b.onCheckedChanged(view)
            else -> {
                (b.viewModel as CoinDoWithdrawalViewModel).selectedAddress.setValue(view.tag as Vasp)
                // The view's tag must hold a Vasp, or the cast above throws.
                AppLog.debug(view.tag)
                // The form is cleared right away, and the follow-up task is posted 200 ms later on
                // the bound view's handler.
                b.clearForm()
                (b.binding as CoinDoWithdrawalBinding).amountInput.handler.postDelayed(CoinDoWithdrawalFocusRunnable(b, 2), 200L)
            }
        }
    }
}
