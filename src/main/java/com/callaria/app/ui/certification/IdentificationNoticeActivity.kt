/*
 * Notice screen of the identification flow, reached from IdentificationInfoActivity with an
 * Identify. Its view model is bound to the identify inherited from IdentificationActivity.
 * complete_ forwards that same identify to IdentificationStep1Activity, and close_ finishes the
 * screen. When request 20013 returns, this screen finishes as well, so the flow unwinds.
 */
package com.callaria.app.ui.certification

import android.content.Intent
import android.view.View

import com.callaria.app.R
import com.callaria.app.util.FPreference
import com.walletconnect.IdentificationNoticeViewModel
import com.walletconnect.Logger2
import com.walletconnect.AppLog

class IdentificationNoticeActivity : IdentificationActivity() {

    override fun initView() {
        // Only the stored bank preference is logged here; no view setup happens.
        Logger2.log(FPreference.bank.toString())
    }

    override fun initData() {
        initViewModel(
            R.layout.activity_identification_notice,
            IdentificationNoticeViewModel::class.java, identify
        )
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        AppLog.debugValues(requestCode, resultCode, data)
        super.onActivityResult(requestCode, resultCode, data)
        // Unlike the info screen, no result is set here, so finish only removes this screen from
        // the stack.
        if (requestCode == 20013) {
            finish()
        }
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.close_ -> {
                finish()
            }
            R.id.complete_ -> {
                IdentificationActivity.startActivityWithIdentify(this, IdentificationStep1Activity::class.java, identify)
            }
            else -> {
                super.onSingleClick(v)
            }
        }
    }
}
