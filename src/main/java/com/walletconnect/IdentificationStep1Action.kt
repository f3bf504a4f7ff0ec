package com.walletconnect

import android.view.View
import com.callaria.app.R
import com.callaria.app.ui.certification.IdentificationStep1Activity
import com.callaria.app.util.FUtils

/**
 * Step 1 actions. Kind 0: a country was picked, so the step is checked again. Kind 1: the
 * foreigner notice's right button opens the KakaoTalk chat.
 */
class IdentificationStep1Action(private val activity: IdentificationStep1Activity, private val kind: Int) : View.OnClickListener, Runnable {
    override fun run() {
        if (kind == 0) (activity.viewModel as IdentificationStep1ViewModel).handleClick()
    }

    override fun onClick(v: View) {
        if (kind == 1 && v.id == R.id.right_) FUtils.openKakaoChat(activity)
        else run()
    }
}
