/*
 * Routes clicks on the settings screen by action. Action 0 opens the market only for the right_
 * view. Any other action updates the SettingViewModel for every view except right_.
 */
package com.walletconnect

import android.view.View
import com.callaria.app.R
import com.callaria.app.ui.ext.SettingActivity
import com.callaria.app.ui.ext.SettingViewModel

class SettingClickListener(private val activity: SettingActivity, private val action: Int) :
    View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                if (v.id == R.id.right_) {
                    activity.openMarket(activity.context)
                }
            }
            else -> {
                if (v.id != R.id.right_) {
                    (activity.viewModel as SettingViewModel).update()
                }
            }
        }
    }
}
