/*
 * Starts with the inherited checking flag set to true and enabled set to false, once base
 * construction has finished.
 */
package com.walletconnect

import android.app.Application
import com.callaria.app.data.model.Identify

class IdentifyViewModel2(
    application: Application,
    data: Identify
) : IdentifyBaseViewModel(application, data) {
    init {
        checking.set(true)
        enabled.set(false)
    }
}
