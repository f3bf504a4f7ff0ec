/*
 * View model that only fills the inherited message field with the customer service string at
 * creation.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel

class CustomerServiceViewModel(application: Application) :
    BaseViewModel(application) {

    init {
        message.set(activity.getString(R.string.customer_service))
    }

}
