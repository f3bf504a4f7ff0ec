/*
 * Notice screen in the certification flow, bound to IdentificationViewModel with the inherited
 * identify data. The complete button opens VbankStep1Activity with that data, and the close button
 * finishes. A result for request code 20011 also finishes this screen, whatever its result code.
 */
package com.callaria.app.ui.certification

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.util.FPreference
import com.walletconnect.IdentificationViewModel
import com.walletconnect.AppLog

class VbankNoticeActivity : CertificationActivity() {

    override fun initView() {
        AppLog.debug(FPreference.bank.toString())
    }

    override fun initData() {
        initViewModel(R.layout.activity_vbank_notice, IdentificationViewModel::class.java, identify)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.debugValues(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 20011) {
            finish()
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.close_ -> {
                this.finish()
            }
            R.id.complete_ -> openScreen(this, VbankStep1Activity::class.java, identify)
            else -> super.onSingleClick(v)
        }
    }
}
