package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.data.model.Identify

/** View model of the resident foreigner's phone identity page (its page client sets the loading flag). */
class ForeignerStep2ViewModel(application: Application, data: Identify) : IdentificationViewModel(application, data) {
    init {
        message.set(activity.getString(R.string.identification))
    }
}
