/*
 * One View.OnClickListener shared by many dialogs and fragments. The integer chosen at
 * construction decides whether a click closes the target dialog or is passed, with the clicked
 * view, to the target's own onClick. target must hold an object of the type that branch casts to.
 */
package com.walletconnect

import android.app.Dialog
import android.view.View
import com.callaria.app.ui.main.myInfo.WalletOptionDialog
import com.callaria.app.ui.order.OrderClickListener

class ClickDispatcher(val delegate: Int) :
    View.OnClickListener {

    @JvmField
    var target: Any? = null

    override fun onClick(v: View) {
        // No branch matches 0 or 17, so those values, like any beyond 28, fall to the final branch
        // and need a DailyPriceFragment target.
        when (delegate) {
            1 -> (target as IdentifyPreparationDialog).dismiss()
            2 -> (target as Dialog).dismiss()
            3 -> (target as ImageOptionDialog).onClick(v)
            4 -> (target as Dialog).dismiss()
            5 -> (target as BalanceAlertNotifier).dismiss()
            6 -> (target as DayEvent).dismiss()
            // Several values cast to the plain listener interface and only forward the view.
            7 -> (target as View.OnClickListener).onClick(v)
            8 -> (target as View.OnClickListener).onClick(v)
            9 -> (target as CallbackIds).onClick(v)
            10 -> (target as OrderDialog).onClick(v)
            11 -> (target as View.OnClickListener).onClick(v)
            12 -> (target as View.OnClickListener).onClick(v)
            13 -> (target as PercentDialog).onClick(v)
            14 -> (target as PermissionCheckDialog).onClick(v)
            15 -> (target as OrderClickListener).onClick(v)
            16 -> (target as MessageDialog2).onClick(v)
            18 -> (target as View.OnClickListener).onClick(v)
            19 -> (target as RequiredIdentifyDialog).onClick(v)
            20 -> (target as View.OnClickListener).onClick(v)
            21 -> (target as SignupDialog).dismiss()
            22 -> (target as Dialog).dismiss()
            23 -> (target as Dialog).dismiss()
            24 -> (target as View.OnClickListener).onClick(v)
            25 -> (target as WalletOptionDialog).onClick(v)
            26 -> (target as WithdrawalLimitDialog).dismiss()
            27 -> (target as HomeFragment).onClick(v)
            28 -> (target as DailyConclusionFragment).onClick(v)
            else -> (target as DailyPriceFragment).onClick(v)
        }
    }
}
