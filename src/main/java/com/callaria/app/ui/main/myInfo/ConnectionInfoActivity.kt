/*
 * Connection info list screen. initData creates ConnectionInfoListViewModel with its layout, and
 * initView casts to that type and calls b(1) on it. Clicks on complete_ are dropped, and every
 * other click goes to BaseActivity.
 */
package com.callaria.app.ui.main.myInfo

import android.view.View
import com.callaria.app.R
import com.callaria.app.base.BaseActivity

class ConnectionInfoActivity : BaseActivity() {

    override fun initView() {
        (this.viewModel as ConnectionInfoListViewModel).b(1)
    }

    override fun initData() {
        this.initViewModelWithApplication(ConnectionInfoListViewModel::class.java, R.layout.activity_connection_info_list)
    }

    override fun onSingleClick(v: View) {
        if (v.id != R.id.complete_) {
            super.onSingleClick(v)
        }
    }
}
