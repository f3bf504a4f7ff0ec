/*
 * First step of the virtual account certification flow: it binds its layout to an
 * IdentifyViewModelFactory view model, tracks the two consent checkboxes, and on the complete
 * button opens VbankStep2Activity, passing the same identify object on.
 */
package com.callaria.app.ui.certification

import android.view.View
import android.widget.CompoundButton
import com.callaria.app.R
import com.walletconnect.ActivityVbankStep1Binding
import com.walletconnect.IdentifyViewModelFactory

class VbankStep1Activity : CertificationActivity(), CompoundButton.OnCheckedChangeListener{
    override fun initView() {
    }

    override fun initData() {
        initViewModel(R.layout.activity_vbank_step1, IdentifyViewModelFactory::class.java, identify)
    }

    /**
     * pending becomes true only while both termsCheck and privacyCheck are checked; unchecking either one sets it back to
     * false.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        (viewModel as IdentifyViewModelFactory).pending.set((binding as ActivityVbankStep1Binding).termsCheck.isChecked && (binding as ActivityVbankStep1Binding).privacyCheck.isChecked)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            // This branch does not check pending, and identify passes on unchanged.
            R.id.complete_ -> {
                openScreen(this, VbankStep2Activity::class.java, identify)
            }
            else -> super.onSingleClick(v)
        }
    }
}
