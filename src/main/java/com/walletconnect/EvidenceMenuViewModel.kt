/*
 * View model that, on construction, sets its inherited message field to the evidence menu title.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

class EvidenceMenuViewModel(application: Application) : BaseViewModel(application) {

    init {
        message.set(activity.getString(R.string.evidence_menu_title))
    }
}
