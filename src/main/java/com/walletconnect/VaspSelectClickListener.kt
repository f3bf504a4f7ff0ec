/*
 * Handles a pick in a VASP selection dialog on either the withdrawal-address screen or the
 * deposit-waiting screen, chosen by mode. Both branches close the host's dialog and show the
 * picked Vasp's Korean title on the selector. They then store the Vasp as the selector's tag and
 * notify the listener.
 */
package com.walletconnect

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.callaria.app.base.ModelActivity
import com.callaria.app.data.model.Vasp
import com.callaria.app.ui.main.dw.CoinDoWithdrawalAddressActivity
import com.callaria.app.ui.main.dw.DepositWaitingInfoActivity

class VaspSelectClickListener(val host: com.callaria.app.base.BaseActivity, val parentView: LinearLayout, val textView: TextView, val listener: View.OnClickListener, val mode: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (mode) {
            0 -> {
                with(host as CoinDoWithdrawalAddressActivity) {
                    dialog.dismiss()
                    // The clicked item must carry a Vasp tag; anything else throws
                    // ClassCastException.
                    val vasp = view.tag as Vasp
                    parentView.isSelected = true
                    textView.text = vasp.getKoreanTitle()
                    parentView.tag = vasp
                    // Called after the tag is stored, so the listener reads the new choice from
                    // parentView.
                    listener.onClick(parentView)
                }

            }
            else -> {
                with(host as DepositWaitingInfoActivity) {
                    dialog.dismiss()
                    val vasp = view.tag as Vasp
                    parentView.isSelected = true
                    textView.text = vasp.getKoreanTitle()
                    parentView.tag = vasp
                    listener.onClick(parentView)
                }
            }
        }
    }
}
