/*
 * Abstract base for view models that receive an Identify; at construction it sets the
 * bank-registration title and marks checking and enabled true.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.R
import com.callaria.app.base.BaseViewModel
import com.callaria.app.data.model.Identify

abstract class IdentifyBaseViewModel(application: Application, val identify: Identify) :
    BaseViewModel(application) {

    init {
        message.set(activity.getString(R.string.bank_reg_title))
        checking.set(true)
        enabled.set(true)
    }
}
