/*
 * Routes clicks on the identification step screen: code 0 forwards to the view model's
 * handleClick, and any other code opens a chat only when the clicked view is right_.
 */
package com.walletconnect

import android.view.View
import com.callaria.app.R
import com.callaria.app.ui.certification.IdentificationStep1Activity
import com.callaria.app.util.FUtils

/**
 *  실명확인 화면 클릭.
 */
class IdentificationClickListener(private val activity: IdentificationStep1Activity, private val what: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (what) {
            0 -> {
                (activity.viewModel as IdentificationStep1ViewModel).handleClick()
            }

            else -> {
                // Other view ids are ignored.
                when (v.id) {
                    R.id.right_ -> {
                        FUtils.openKakaoChat(activity.context)
                    }
                }
            }
        }
    }

}
