package com.walletconnect

import android.content.DialogInterface
import com.callaria.app.data.model.Bank
import com.callaria.app.ui.certification.BankAccountCertifyActivity
import com.callaria.app.ui.certification.BankAccountCertifyViewModel
import com.callaria.app.ui.certification.IdentificationStep4Activity
import com.callaria.app.ui.certification.IdentificationStep4ViewModel
import com.callaria.app.ui.certification.VbankStep2Activity

/**
 * The bank lists of the bank screens: the picked bank becomes the screen's chosen bank, and its row
 * is kept in the bank field's tag (steps 4 and vbank 2) so the list opens on it next time. Kind
 * 0: bank account check by SMS; 1: identification step 4; 2: virtual-account step 2.
 */
class BankPickListener(private val activity: Any, private val banks: List<*>, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val bank = banks[which] as Bank
        when (kind) {
            0 -> {
                val screen = activity as BankAccountCertifyActivity
                (screen.viewModel as BankAccountCertifyViewModel).selectedBank.value = bank
                (screen.viewModel as BankAccountCertifyViewModel).updateButtonState()
            }
            1 -> {
                val screen = activity as IdentificationStep4Activity
                (screen.viewModel as IdentificationStep4ViewModel).bankSearch.value = bank
                (screen.binding as IdentificationStep4Binding2).firstLabel.tag = which
                screen.updateCompleteButton()
            }
            2 -> {
                val screen = activity as VbankStep2Activity
                (screen.viewModel as BankNumberViewModel).bank.value = bank
                (screen.binding as VbankStep2Binding).bankView.tag = which
            }
        }
        dialog.dismiss()
    }
}
