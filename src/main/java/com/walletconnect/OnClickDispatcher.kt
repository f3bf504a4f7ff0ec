/*
 * Routes a view click to one of many screens or dialogs, chosen by the integer id given at
 * construction. The target object is assigned afterwards through the public field. On a click,
 * onClick casts the target to the class that id expects, then either forwards the clicked view or
 * dismisses a dialog. One dispatcher class therefore serves many unrelated screens without a
 * separate listener class for each.
 */
package com.walletconnect

import android.app.Dialog
import android.view.View

class OnClickDispatcher(val id: Int) : View.OnClickListener {
    /**
     * This must be set before the first click, because a null or wrongly typed target makes the
     * cast in onClick throw.
     */
    @JvmField
    var target: Any? = null

    override fun onClick(v: View) {
        // Ids 20 and every id not listed dismiss the target instead of forwarding the view. Any id
        // outside 0 to 28 treats target as Dialog.
        when(id) {
            // Ids 0 to 17 each name one concrete activity, so an id must only be paired with a
            // target of that exact activity type.
            0 -> (target as com.callaria.app.ui.main.myInfo.PrivateWalletInfoActivity).onClick(v)
            1 -> (target as com.callaria.app.ui.main.myInfo.PrivateWalletListActivity).onClick(v)
            2 -> (target as com.callaria.app.ui.ext.QuestionAddActivity).onClick(v)
            3 -> (target as com.callaria.app.ui.ext.QuestionListActivity).onClick(v)
            4 -> (target as com.callaria.app.ui.login.ResetPasswordActivity).onClick(v)
            5 -> (target as com.callaria.app.ui.login.ResetPasswordRequestActivity).onClick(v)
            6 -> (target as com.callaria.app.ui.ext.SettingActivity).onClick(v)
            7 -> (target as com.callaria.app.ui.login.SignUpActivity).onClick(v)
            8 -> (target as com.callaria.app.ui.login.SignUpCompleteActivity).onClick(v)
            9 -> (target as com.callaria.app.ui.login.oldLogin.SmsActivity).onClick(v)
            10 -> (target as com.callaria.app.ui.login.SMSNewActivity).onClick(v)
            11 -> (target as com.callaria.app.ui.certification.VbankCompleteActivity).onClick(v)
            12 -> (target as com.callaria.app.ui.main.dw.oldDw.VbankDepositActivity).onClick(v)
            13 -> (target as com.callaria.app.ui.certification.VbankStep1Activity).onClick(v)
            14 -> (target as com.callaria.app.ui.certification.VbankStep2Activity).onClick(v)
            15 -> (target as com.callaria.app.ui.certification.VbankStep4Activity).onClick(v)
            16 -> (target as com.callaria.app.ui.main.dw.WithdrawalAddressAddActivity).onClick(v)
            17 -> (target as com.callaria.app.ui.main.dw.WithdrawalAddressListActivity).onClick(v)
            // Ids 18, 19 and 21 to 27 accept any View.OnClickListener and forward the view to
            // whatever listener was stored.
            18 -> (target as View.OnClickListener).onClick(v)
            19 -> (target as View.OnClickListener).onClick(v)
            20 -> (target as AssetOrderDialog).dismiss()
            21 -> (target as View.OnClickListener).onClick(v)
            22 -> (target as View.OnClickListener).onClick(v)
            23 -> (target as View.OnClickListener).onClick(v)
            24 -> (target as View.OnClickListener).onClick(v)
            25 -> (target as View.OnClickListener).onClick(v)
            26 -> (target as View.OnClickListener).onClick(v)
            27 -> (target as View.OnClickListener).onClick(v)
            // Id 28 passes the view to the notice dialog's own click handler instead of dismissing
            // it.
            28 -> (target as FromAddressNoticeDialog).onClick(v)
            else -> (target as Dialog).dismiss()
        }
    }
}
