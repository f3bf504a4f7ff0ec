package com.callaria.app.ui.main.dw.oldDw

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.callaria.app.util.FUtils
import com.walletconnect.rb
import com.walletconnect.zi3

class VbankDepositActivity : BaseActivity() {
    override fun initView() {

    }

    override fun initData() {
        initViewModelWithApplication(zi3::class.java,
                R.layout.activity_vbank_deposit)
    }

    override fun onSingleClick(v: View) {
        when(v.id) {
            R.id.copy_ -> {
                // Copies v and u as one clipboard entry, v first, joined by a single space.
                val content = (binding as rb).v.text
                    .toString() + " " + (binding as rb).u.text.toString()
                FUtils.copyToClipboard(v, content)
            }
            else ->super.onSingleClick(v)
        }
    }
}
