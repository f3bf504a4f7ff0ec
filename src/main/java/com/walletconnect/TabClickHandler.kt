package com.walletconnect

import android.view.View
import com.callaria.app.ui.main.investment.ConclusionFilterActivity

/** Clicks of the filter screen's buttons (kind 0), handed to ConclusionFilterActivity. */
class TabClickHandler(val kind: Int) : View.OnClickListener {
    lateinit var activity: ConclusionFilterActivity

    override fun onClick(v: View) {
        activity.onClick(v)
    }
}
