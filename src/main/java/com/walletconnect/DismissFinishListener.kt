/*
 * Closes one of several screens when a dialog is dismissed, casting the held activity to the class
 * that kind picks. Kinds 0 to 2 just finish. Kinds 3, 4, 5 and every other value first report
 * RESULT_OK to the caller, and kind 3 also writes a debug log.
 */
package com.walletconnect

import android.app.Activity
import android.content.DialogInterface
import com.callaria.app.base.BaseActivity
import com.callaria.app.ui.certification.BankAccountCertifyActivity
import com.callaria.app.ui.certification.IdentificationStep4Activity
import com.callaria.app.ui.main.myInfo.MemberWithdrawalActivity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnMineActivity
import com.callaria.app.ui.main.myInfo.evidence.DoAddressReturnWhoActivity
import com.callaria.app.ui.main.myInfo.evidence.DoForDepositActivity
import com.callaria.app.ui.main.myInfo.evidence.DoFromAddressActivity

/**
 * Closes the screen once its dialog is dismissed; [kind] selects the screen.
 */
class DismissFinishListener(val activity: BaseActivity, val kind: Int) : DialogInterface.OnDismissListener {
    override fun onDismiss(dialog: DialogInterface?) {
        // kind must match the activity's real class, or the cast throws ClassCastException; any
        // value besides 0 to 5 lands in the DoFromAddressActivity branch.
        when (kind) {
            0 -> (activity as BankAccountCertifyActivity).finish()

            1 -> (activity as IdentificationStep4Activity).finish()

            2 -> (activity as MemberWithdrawalActivity).finish()

            3 -> (activity as DoAddressReturnMineActivity).apply {
                AppLog.debug(javaClass.name + ": setOnDismissListener")
                // setResult must run before finish for the caller to receive RESULT_OK.
                setResult(Activity.RESULT_OK)
                finish()
            }
            4 -> (activity as DoAddressReturnWhoActivity).apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
            5 -> (activity as DoForDepositActivity).apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
            else -> (activity as DoFromAddressActivity).apply {
                setResult(Activity.RESULT_OK)
                finish()
            }
        }
    }
}
