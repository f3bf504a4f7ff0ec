/*
 * Screen for a virtual-bank deposit. initData binds DepositViewModel to the vbank deposit layout.
 * The copy button copies the bank and account text, and every other click goes to the base
 * activity.
 */
package com.callaria.app.ui.main.dw.oldDw

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.util.FUtils
import com.walletconnect.ActivityVbankDepositBinding
import com.walletconnect.DepositViewModel

class VbankDepositActivity : BaseActivity() {
    override fun initView() {

    }

    override fun initData() {
        // The copy handler casts binding to ActivityVbankDepositBinding, so this layout must stay
        // the one bound here or the cast throws.
        initViewModelWithApplication(DepositViewModel::class.java,
                R.layout.activity_vbank_deposit)
    }

    override fun onSingleClick(v: View) {
        when(v.id) {
            R.id.copy_ -> {
                // Copies bankText and accountText as one clipboard entry, bankText first, joined by a single space.
                val content = (binding as ActivityVbankDepositBinding).bankText.text
                    .toString() + " " + (binding as ActivityVbankDepositBinding).accountText.text.toString()
                FUtils.copyToClipboard(v, content)
            }
            else ->super.onSingleClick(v)
        }
    }
}
