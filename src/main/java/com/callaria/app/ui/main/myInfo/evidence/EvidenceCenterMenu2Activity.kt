/*
 * Second evidence-center screen, opened once the user is logged in; it only binds
 * EvidenceMenuViewModel to its menu2 layout and sets up no views.
 */
package com.callaria.app.ui.main.myInfo.evidence

import com.callaria.app.R
import com.callaria.app.base.BaseActivity
import com.walletconnect.EvidenceMenuViewModel

class EvidenceCenterMenu2Activity : BaseActivity() {

    override fun initView() {
    }

    override fun initData() {
        initViewModelWithApplication(
            EvidenceMenuViewModel::class.java,
            R.layout.activity_evidence_center_menu2
        )
    }
}
