/*
 * Shows the vbank completion screen, binding VbankCompleteViewModel and starting MyInfoWorker when
 * the view is set up. The complete button just closes it. The deposit button opens
 * VbankDepositActivity and then closes this screen, so leaving the deposit screen does not come
 * back here.
 */
package com.callaria.app.ui.certification

import android.content.Intent
import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.service.MyInfoWorker
import com.callaria.app.ui.main.dw.oldDw.VbankDepositActivity

class VbankCompleteActivity : BaseActivity() {

    override fun initView() {
        MyInfoWorker.startWorker(this)
    }

    override fun initData() {
        initViewModelWithApplication(VbankCompleteViewModel::class.java, R.layout.activity_vbank_complete)
    }

    override fun onSingleClick(v: View) {
        when (v.id) {
            R.id.complete_ -> {
                finish()
            }
            R.id.deposit_ -> {
                val intent = Intent(this, VbankDepositActivity::class.java)
                startActivity(intent)
                finish()
            }
            else -> super.onSingleClick(v)
        }
    }
}
